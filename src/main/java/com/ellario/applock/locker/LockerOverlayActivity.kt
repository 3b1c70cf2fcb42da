/*
 * Hosts a full-screen lock screen over another app, reading the locked package name and an
 * uninstall flag from its launch or new intents. Each intent that names a package is reported to a
 * LockerOverlayState taken from a Koin scope shared with LockerService. Compose content is shown
 * in immersive mode with no open or close animation. When the user unlocks or a selfie is
 * triggered, the overlay either reports the package as unlocked or sends the service an unlock
 * action, then ends its task. On destroy, the current MREC and banner ads are consumed, and the
 * shared state is reset if it still reads OverlayShown.
 */
package com.ellario.applock.locker

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.quiet.sdk.IsUserPro
import app.quiet.sdk.RevenueListenerHolder
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.utils.ComposeOwner
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.applovin.mediation.MaxAdFormat
import com.ellario.applock.R
import com.ellario.applock.ads.AdPoolManager
import com.ellario.domain.data.IPreferenceLocalDataSource
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent

/**
 * 암호 오버레이용 액티비티.
 */
class LockerOverlayActivity : ComponentActivity(),
    ComposeOwner {

    private val analytics: ICommonAnalytics by inject()

    private val preferences: IPreferenceLocalDataSource by inject()

    private val revenueListenerHolder: RevenueListenerHolder by inject()

    private val adPoolManager: AdPoolManager by inject()

    private var isHomePressed = false

    // ✅ 전달받을 데이터
    private var lockedPackage: String? = null

    /**
     * When true, hidePasscodeOverlay sends LockerService the unlocked-after-uninstall action and
     * skips setUnlocked, instead of reporting the unlock to the shared state.
     */
    private var isUninstallAttempt = false
    private var hasResumed = true
    private var activityManager: ActivityManager? = null

    // LockerService 스코프에서 공유되는 오버레이 상태
    private val overlayState: LockerOverlayState by lazy {

        // The scope is looked up by this fixed id rather than created, so LockerService's scope
        // must already exist when this is first read in onCreate; otherwise the activity fails
        // with IllegalStateException.
        val scopeId = "LockerServiceScope"
        val koin = KoinJavaComponent.getKoin()
        val scope = koin.getScopeOrNull(scopeId)
            ?: throw IllegalStateException("Scope $scopeId not found!")
        scope.get()
    }

    companion object {
        const val LOCKED_PACKAGE = "lockedPackage"
        const val IS_UNINSTALL_ATTEMPT = "isUninstallAttempt"
        private const val TAG = "LockerOverlay"
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val newPkg = intent.getStringExtra(LOCKED_PACKAGE)
        // Defaulting to the current field keeps the existing uninstall flag when a new intent
        // omits the extra.
        val isUninstallAttempt = intent.getBooleanExtra(IS_UNINSTALL_ATTEMPT, this.isUninstallAttempt)

        // A null or empty package leaves the field, flag and shared state unchanged, so the
        // overlay keeps showing the previous package.
        if (!newPkg.isNullOrEmpty()) {
            logDebugPretty("🔄 onNewIntent received new lockedPackage: $newPkg")
            lockedPackage = newPkg
            this.isUninstallAttempt = isUninstallAttempt
            overlayState.setOverlayShown(newPkg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Setting the theme is only effective before super.onCreate, which is why this check runs
        // twice on Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT == 26) { // 안드로이드 8.0에서는 super.onCreate 전에 테마를 설정
            setTheme(R.style.LockerOverlayTheme_Oreo)
        }
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT == 26) {
            window.attributes = window.attributes.apply {
                dimAmount = 1f  // 완전 가림
            }
            window.setBackgroundDrawableResource(android.R.color.background_dark) // 완전 검은 배경
        }
        // A missing extra leaves lockedPackage null, which is passed on as an empty string to the
        // shared state and the Compose content.
        lockedPackage = intent.getStringExtra(LOCKED_PACKAGE)
        isUninstallAttempt = intent.getBooleanExtra(IS_UNINSTALL_ATTEMPT, isUninstallAttempt)

        enableEdgeToEdge()
        activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager

        overlayState.setOverlayShown(lockedPackage ?: "")

        logDebugPretty("🐣 LockerOverlayActivity - onCreate called with intent: $intent")
        // Zero enter and exit animations make the overlay appear at once over the locked app.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                0,
                0
            )
        } else {
            @Suppress("DEPRECATION") // SDK < 34 일 경우 기존 방식 사용 (경고 무시)
            overridePendingTransition(0, 0)
        }
        enterImmersiveMode()

        // Both callbacks end in hidePasscodeOverlay; only unlockApp logs the AppUnlocked analytics
        // event first.
        setContent {
            LockerContent(
                lockedPackage = lockedPackage ?: "",
                unlockApp = { unlockApp() },
                onTriggerSelfie = { hidePasscodeOverlay() }
            )
        }
    }

    private fun unlockApp() {

        // ✅ 잠금 해제
        analytics.logPrettyEvent(
            tag = TAG,
            where = WhereInApp.Screen,
            action = AppUnlocked,
            scope = lifecycleScope
        )

        hidePasscodeOverlay()
    }

    /**
     * 암호 오버레이를 숨깁니다.
     *
     * 삭제 시도였다면 서비스에 잠금 해제 신호를 전달하고,
     * 그렇지 않으면 잠금 해제 상태를 반영한 뒤 현재 Activity를 종료합니다.
     */
    private fun hidePasscodeOverlay() {
        logDebugPretty("🫣 hidePasscodeOverlay for $lockedPackage")

        // Both branches below test the same flag, so exactly one of the service action and
        // setUnlocked happens before the task is removed.
        if (isUninstallAttempt) {
            val intent = Intent(this, LockerService::class.java).apply {
                action = "$packageName.ACTION_UNLOCKED_AFTER_UNINSTALL"
            }
            startService(intent)
        }

        if (!isUninstallAttempt) {
            // 일반적인 경우에만 unlock 상태 반영
            overlayState.setUnlocked(lockedPackage ?: "")
        } else {
            logDebugPretty("👻 Unlock in settings/installer context → skipping setUnlocked.")
        }

        // finishAndRemoveTask also drops the overlay's task from recents, and it reaches the
        // overridden finish that turns off the close animation.
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        logDebugPretty("🔫 onDestroy")

        // Both ad formats are consumed whenever the activity is destroyed, whether it was unlocked
        // or killed.
        adPoolManager.consumeCurrentAd(MaxAdFormat.MREC)
        adPoolManager.consumeCurrentAd(MaxAdFormat.BANNER)

        // ⚠️ 만약 이 Activity가 강제 종료되었고, 상태가 OverlayShown 이라면 비정상 종료로 간주
        if (overlayState.overlayState.value is LockerOverlayStatus.OverlayShown) {
            logDebugPretty("💥 Overlay closed unexpectedly → resetting state.")
            overlayState.reset()
        }
        super.onDestroy()
    }

    override fun finish() {
        logDebugPretty("❌ finish")
        super.finish()
        // The close override comes after super.finish so the exit animation is also suppressed.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE, // Open이 아닌 Close transition
                0,
                0
            )
        } else {
            @Suppress("DEPRECATION") // SDK < 34 일 경우 기존 방식 사용 (경고 무시)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * 상태바와 시스템 UI를 모두 숨기는 몰입형 모드.
     */
    private fun enterImmersiveMode() {
        // Drawing behind the system bars lets the lock content cover the whole screen while the
        // bars are hidden.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // A swipe shows the bars only briefly, after which they hide again.
                systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }
}

/**
 * 사용자가 Pro인지 비동기로 조회하여 상태로 제공합니다. 초기값은 false.
 */
@Composable
fun rememberIsUserPro(isProUser: IsUserPro): State<Boolean> {
    // Callers first get false and recompose with the real value once isUserPro returns; the query
    // runs inside produceState's coroutine, which is cancelled if the composable leaves
    // composition.
    return produceState(initialValue = false) {
        value = isProUser.isUserPro()
    }
}
