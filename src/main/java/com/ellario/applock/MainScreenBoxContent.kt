/*
 * Shows the current tab inside a Box and, in debug builds only, a floating developer menu over it.
 * It then shows a toast driven by two caller-owned states: toastContent holds the message and
 * showToast holds its visibility. Dismissing the toast clears both states, so the caller must set
 * both again to show another toast.
 */
package com.ellario.applock

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.navigator.tab.CurrentTab
import com.alvatix.composeui.toast.AppToast
import com.alvatix.composeui.toast.ToastContent
import com.alvatix.composeui.toast.ToastType
import com.alvatix.utils.isDebug
import com.ellario.applock.locker.worker.DebugTools
import com.ellario.domain.data.IPreferenceLocalDataSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
fun BoxScope.MainScreenBoxContent(
    globalStateScreenModel: GlobalStateScreenModel,
    preferences: IPreferenceLocalDataSource,
    toastContent: MutableState<ToastContent?>,
    showToast: MutableState<Boolean>
) {
    // Drawn first, so the debug menu and the toast that follow are placed above the tab content in
    // the Box.
    CurrentTab()

    if (isDebug()) {
        // Read here because the menu callbacks are not composable and cannot read LocalContext
        // themselves.
        val context = LocalContext.current

        // Debug-only floating menu: watchdog, kill process, test toast and three preference actions
        DevFabDropdownMenu(
            {
                DebugTools.triggerWatchdogNowIfDebug(context)
            },
            {
                // Ends this app's own process at once, and state that has not been saved is lost.
                android.os.Process.killProcess(android.os.Process.myPid())
            },
            {
                // The time prefix makes repeated test toasts easy to tell apart.
                val timeStr = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                globalStateScreenModel.showToast(
                    "$timeStr: This is a toast test",
                    ToastType.Success
                )
            },
            {
                // Runs on a new IO scope that is not tied to composition, so the reset keeps
                // running even if this screen leaves.
                CoroutineScope(Dispatchers.IO).launch {
                    resetRatingCounters(preferences)
                }
            },
            {
                CoroutineScope(Dispatchers.IO).launch {
                    resetOnboardingSeen(preferences)
                }
            },
            {
                CoroutineScope(Dispatchers.IO).launch {
                    resetIntruderSelfieAttempts(preferences)
                }
            }
        )
    }

    // Nothing is composed while the content is null, and a Resource message is resolved to text
    // during composition.
    toastContent.value?.let { content ->
        AppToast(
            visible = showToast.value,
            text = when (content) {
                is ToastContent.Plain -> content.text
                is ToastContent.Resource -> stringResource(content.res)
            },
            type = content.type,
            onDismiss = {
                showToast.value = false
                toastContent.value = null
            }
        )
    }
}
