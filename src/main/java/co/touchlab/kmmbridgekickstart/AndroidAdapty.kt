/*
 * Connects the shared IAdapty contract to the callback-based Adapty Android SDK and its Compose
 * paywall UI. Each suspend method wraps one SDK callback in suspendCoroutine, resuming with a
 * mapped value on success or throwing the AdaptyError on failure. Paywalls, products and view
 * configurations are fetched again by placement id, because the shared AdaptyPaywall keeps only
 * identifying fields and not the SDK object. init must run before any other call, and
 * attachActivity must run before purchase. The composables and DefaultAdaptyEventListener turn
 * paywall UI events into plain callbacks.
 */
package co.touchlab.kmmbridgekickstart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallScreen
import com.adapty.ui.AdaptyUI
import com.adapty.ui.AdaptyUI.LocalizedViewConfiguration
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiObserverModeHandler
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.adapty.utils.AdaptyResult
import com.adapty.utils.seconds
import com.adapty.utils.AdaptyLogLevel as AdaptyLogLevel_
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Android implementation of [IAdapty] that calls the callback-based Adapty SDK methods
 * and maps the responses into the shared models.
 *
 * We also provide some curated compose paywalls for typical use.
 */
class AndroidAdapty(private val context: Context): IAdapty {
    /**
     * Only purchase reads this, and makePurchase needs an Activity; calling purchase before
     * attachActivity throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    /**
     * Call this again whenever the host Activity is recreated, so that purchase gets the live
     * instance.
     */
    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * Activates the SDK with observer mode off, so the SDK handles purchases itself. A null userId
     * leaves the customer user id unset until identifyUser is called. The log level is set after
     * activation.
     */
    override fun init(apiKey: String, userId: String?, logLevel: AdaptyLogLevel) {
        Adapty.activate(
            context,
            AdaptyConfig.Builder(apiKey)
                .withObserverMode(false)
                .withCustomerUserId(userId)
                .withIpAddressCollectionDisabled(false)
                .build()
        )

        // The shared enum is mapped to the SDK enum of the same name, which this file imports
        // under an alias.
        Adapty.setLogLevel(logLevel.toAdaptyLogLevel())
    }

    /**
     * Waits at most ten seconds for the paywall and returns only the identifying fields. An SDK
     * error reaches the caller as a thrown AdaptyError.
     */
    override suspend fun getRemotePaywall(placementId: String, locale: String): AdaptyPaywall =
        suspendCoroutine { cont ->
            Adapty.getPaywall(placementId, locale, loadTimeout = 10.seconds) { result ->
                when (result) {
                    is AdaptyResult.Success -> cont.resume(result.value.toAdaptyPaywall())
                    is AdaptyResult.Error -> cont.resumeWithException(result.error)
                }
            }
        }


    /**
     * Same request as getRemotePaywall, but it keeps the full SDK object. The view configuration
     * and products calls need that object, and the shared model cannot rebuild it.
     */
    private suspend fun getRemotePaywallSDK(placementId: String, locale: String): com.adapty.models.AdaptyPaywall =
        suspendCoroutine { cont ->
            Adapty.getPaywall(placementId, locale, loadTimeout = 10.seconds) { result ->
                when (result) {
                    is AdaptyResult.Success -> cont.resume(result.value)
                    is AdaptyResult.Error -> cont.resumeWithException(result.error)
                }
            }
        }

    override suspend fun getPaywallViewConfiguration(adaptyPaywall: AdaptyPaywall): AdaptyPaywall {
        TODO()
    }

    /**
     * Unlike getRemotePaywall, this passes no load timeout, so the SDK's own default applies.
     */
    override suspend fun getPaywallForDefaultAudience(
        placementId: String,
        locale: String
    ): AdaptyPaywall = suspendCoroutine<AdaptyPaywall> { cont ->
            Adapty.getPaywallForDefaultAudience(placementId, locale) { result ->
                when (result) {
                    is AdaptyResult.Success -> cont.resume(result.value.toAdaptyPaywall())
                    is AdaptyResult.Error -> cont.resumeWithException(result.error)
                }
            }
        }

    /**
     * Copies five identifying fields. Nothing else from the SDK paywall survives, which is why
     * later calls fetch it again by placementId.
     */
    internal fun com.adapty.models.AdaptyPaywall.toAdaptyPaywall():AdaptyPaywall {
        return AdaptyPaywall(
            placementId = placementId,
            name = name,
            abTestName = abTestName,
            revision = revision,
            variationId = variationId,
        )
    }

    /**
     * Thin wrapper over AdaptyPaywallScreen. Passing null products lets the paywall screen load
     * them itself.
     */
    @Composable
    fun Paywall(
        viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiEventListener,
        insets: AdaptyPaywallInsets = AdaptyPaywallInsets.UNSPECIFIED,
        personalizedOfferResolver: AdaptyUiPersonalizedOfferResolver = AdaptyUiPersonalizedOfferResolver.DEFAULT,
        tagResolver: AdaptyUiTagResolver = AdaptyUiTagResolver.DEFAULT,
        timerResolver: AdaptyUiTimerResolver = AdaptyUiTimerResolver.DEFAULT,
        observerModeHandler: AdaptyUiObserverModeHandler? = null
    ) {
        // Only the top inset is kept; the bottom one is always zero.
        AdaptyPaywallScreen(
            view = viewConfiguration,
            products = products,
            listener = eventListener,
            insets = AdaptyPaywallInsets.vertical(insets.top, 0),
            personalizedOfferResolver = personalizedOfferResolver,
            tagResolver = tagResolver,
            timerResolver = timerResolver,
            observerModeHandler = observerModeHandler,
        )
    }

    @Composable
    fun t() {
    }

    // Loads the view configuration for the placement and shows it with a DefaultAdaptyEventListener.
    @Composable
    fun AdaptyRemotePaywall(
        placementId: String,
        onViewConfigurationLoadingFail:() -> Unit,
        onClickClose:() -> Unit,
        onPurchaseFailure: () -> Unit,
        onPurchaseSuccess: () -> Unit,
        onRestoreSuccess: () -> Unit
    ){
        // Starts false, so on the first frame, before the effect runs, neither the spinner nor the
        // paywall is drawn.
        val loadingViewConfiguration = remember { mutableStateOf(false) }
        val viewConfiguration = remember { mutableStateOf<LocalizedViewConfiguration?>(null) }

        // Keyed on Unit, so loading runs once while the composable stays in composition. A new
        // placementId passed later does not trigger a reload.
        LaunchedEffect(Unit) {
            loadingViewConfiguration.value = true
            // Only AdaptyError is turned into null here; any other exception escapes the effect.
            viewConfiguration.value = try {
                getViewConfigurationForPlacement(placementId)
            } catch (e: AdaptyError) {
                null
            }
            // A failed load calls the callback once and then leaves the screen empty, because
            // nothing is drawn when the configuration is null.
            if (viewConfiguration.value == null)
                onViewConfigurationLoadingFail()

            loadingViewConfiguration.value = false
        }

        if (loadingViewConfiguration.value) {
            CircularProgressIndicator()
        } else {
            // The paywall screen loads its own products, and a new listener is built on each
            // recomposition.
            if (viewConfiguration.value != null) {
                AdaptyPaywallScreen(
                    view = requireNotNull(viewConfiguration.value),
                    products = null,
                    listener =  DefaultAdaptyEventListener(
                        onClickClose = onClickClose,
                        onPurchaseFailure = onPurchaseFailure,
                        onPurchaseSuccess = onPurchaseSuccess,
                        onRestoreSuccess = onRestoreSuccess
                    ),
                )
            }
        }
    }

    /**
     * Makes two sequential network calls, paywall then view configuration, each with its own
     * ten-second timeout. The locale defaults to "en".
     */
    suspend fun getViewConfigurationForPlacement(placementId: String, locale: String = "en") =
        getViewConfigurationForPaywall( getRemotePaywallSDK(placementId, locale) )

    /**
     * Suspends until AdaptyUI returns the localized configuration or an error, with a ten-second
     * timeout.
     */
    suspend fun getViewConfigurationForPaywall(paywall: com.adapty.models.AdaptyPaywall): LocalizedViewConfiguration =
        suspendCoroutine { cont ->
        AdaptyUI.getViewConfiguration(paywall, 10.seconds) { result ->
            when (result) {
                is AdaptyResult.Success -> cont.resume(result.value)
                is AdaptyResult.Error -> cont.resumeWithException(result.error)
            }
        }
    }

    /**
     * Fetches the current profile and checks the one named access level, so other active levels do
     * not count.
     */
    override suspend fun isUserPro(accessLevel: String): Boolean = suspendCoroutine {  cont ->
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> cont.resume(result.value.isPro(accessLevel))
                    is AdaptyResult.Error -> cont.resumeWithException(result.error)
                }
            }
        }

    /**
     * Emits only when the SDK reports a profile update, never an initial value; call isUserPro for
     * the current state.
     */
    override suspend fun observeIfUserPro(accessLevel: String): Flow<Boolean> =
        callbackFlow {
            // trySend does not suspend, and its result is ignored.
            Adapty.setOnProfileUpdatedListener { profileInfo ->
                trySend(profileInfo.isPro(accessLevel))
            }
            // Clearing the listener when the collector cancels stops updates from being sent into
            // a closed flow.
            awaitClose { Adapty.setOnProfileUpdatedListener(null) }
        }

    /**
     * The SDK reports success as a null error, so Unit is the only success value.
     */
    override suspend fun identifyUser(userId: String) = suspendCoroutine { cont ->
        Adapty.identify(userId) { error ->
                if (error == null) {
                    cont.resume(Unit)
                } else {
                    cont.resumeWithException(error)
                }
            }
        }

    /**
     * Null strings and a null gender are passed to the builder unchanged. The birthday triple is
     * always sent, as the three date parts in the triple's order.
     */
    override suspend fun setAttributes(
        email: String?,
        phoneNumber: String?,
        facebookAnonymousId: String?,
        amplitudeUserId: String?,
        amplitudeDeviceId: String?,
        firstName: String?,
        lastName: String?,
        gender: Gender?,
        birthday: Triple<Int, Int, Int>
    ): Unit = suspendCoroutine { cont ->
        Adapty.updateProfile(
            AdaptyProfileParameters.Builder()
                .withEmail(email)
                .withPhoneNumber(phoneNumber)
                .withFacebookAnonymousId(facebookAnonymousId)
                .withAmplitudeUserId(amplitudeUserId)
                .withAmplitudeDeviceId(amplitudeDeviceId)
                .withFirstName(firstName)
                .withLastName(lastName)
                .withGender(gender?.toAdaptyGender())
                .withBirthday(
                    AdaptyProfile.Date(
                        birthday.first,
                        birthday.second,
                        birthday.third,
                    )
                )
                .build(),
        ) { error ->
            if (error == null) {
                cont.resume(Unit)
            } else {
                cont.resumeWithException(error)
            }
        }
    }

    /**
     * True if any access level is active, whatever its name. For example, levels {premium:
     * inactive, basic: active} give true, and an empty map gives false.
     */
    override suspend fun hasActiveSubscription(): Boolean = suspendCoroutine { cont ->
        Adapty.getProfile { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    cont.resume(result.value.accessLevels.values.any { it.isActive }) }
                is AdaptyResult.Error -> cont.resumeWithException(result.error)
            }
        }
    }

    /**
     * Fetches the SDK paywall again by placementId with the caller's locale, then its products, so
     * each purchase makes two network requests.
     */
    private suspend fun getProductsSDK(paywall: AdaptyPaywall, locale: String): List<AdaptyPaywallProduct> {
        val paywallSDK = getRemotePaywallSDK(paywall.placementId, locale)
        return suspendCoroutine<List<AdaptyPaywallProduct>> { cont ->
            Adapty.getPaywallProducts(paywallSDK) { result ->
                when (result) {
                    is AdaptyResult.Success -> cont.resume(result.value)
                    is AdaptyResult.Error -> cont.resumeWithException(result.error)
                }
            }
        }
    }

    private fun List<AdaptyPaywallProduct>.toAdaptyProducts(): List<AdaptyProduct> {
        TODO()
    }


    /**
     * Returns whether accessLevel is active after the purchase, not merely whether payment went
     * through.
     */
    override suspend fun purchase(
        vendorProductId: String,
        paywall: AdaptyPaywall,
        locale: String,
        accessLevel: String
    ): Boolean {

        // The first product whose vendorProductId matches wins. If none matches,
        // IllegalArgumentException is thrown before any purchase starts.
        val product = getProductsSDK(paywall, locale).firstOrNull { it.vendorProductId == vendorProductId }
            ?: throw IllegalArgumentException("product $vendorProductId not found")

        // A successful result with a null value or a null profile gives false.
        return suspendCoroutine { cont ->
            Adapty.makePurchase(activity, product) { result ->
                when (result) {
                    is AdaptyResult.Success -> cont.resume(result.value?.profile?.isPro(accessLevel) ?: false)
                    is AdaptyResult.Error -> cont.resumeWithException(result.error)
                }
            }
        }
    }

    /**
     * Gives true only if the restored profile has the named access level active.
     */
    override suspend fun restorePurchases(accessLevel: String): Boolean =
        suspendCoroutine { cont ->
            Adapty.restorePurchases { result ->
                when (result) {
                    is AdaptyResult.Success -> cont.resume(result.value.isPro(accessLevel))
                    is AdaptyResult.Error -> cont.resumeWithException(result.error)
                }
            }
        }

    /**
     * Completes with Unit on a null error and throws the SDK error otherwise.
     */
    override suspend fun logout() = suspendCoroutine { cont ->
        Adapty.logout { error ->
            if (error == null) {
                cont.resume(Unit)
            } else {
                cont.resumeWithException(error)
            }
        }
    }

    /**
     * A missing key counts as not pro. For example, checking "premium" on a profile whose levels
     * hold only "basic" returns false.
     */
    internal fun AdaptyProfile.isPro(accessLevel: String): Boolean {
        return this.accessLevels[accessLevel]?.isActive ?: false
    }

    /**
     * Exhaustive when with no else branch, so adding a value to the shared enum stops this from
     * compiling until it is mapped.
     */
    private fun AdaptyLogLevel.toAdaptyLogLevel(): AdaptyLogLevel_ {
        return when (this) {
            AdaptyLogLevel.NONE -> AdaptyLogLevel_.NONE
            AdaptyLogLevel.ERROR -> AdaptyLogLevel_.ERROR
            AdaptyLogLevel.WARN -> AdaptyLogLevel_.WARN
            AdaptyLogLevel.INFO -> AdaptyLogLevel_.INFO
            AdaptyLogLevel.VERBOSE -> AdaptyLogLevel_.VERBOSE
        }
    }

    /**
     * Called only for a non-null gender, since setAttributes applies it with ?. first.
     */
    private fun Gender.toAdaptyGender(): AdaptyProfile.Gender {
        return when (this) {
            Gender.MALE -> AdaptyProfile.Gender.MALE
            Gender.FEMALE -> AdaptyProfile.Gender.FEMALE
            Gender.OTHER -> AdaptyProfile.Gender.OTHER
        }
    }

    /**
     * Forwards close, purchase success, purchase failure and restore success to the given lambdas.
     * Every other paywall event is ignored.
     */
    class DefaultAdaptyEventListener(
        private val onClickClose: () -> Unit,
        private val onPurchaseFailure: () -> Unit,
        private val onPurchaseSuccess: () -> Unit,
        private val onRestoreSuccess: () -> Unit,
    ): AdaptyUiEventListener {
        /**
         * Custom actions do nothing, so any custom button on a paywall has no effect with this
         * listener.
         */
        override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
            when (action) {
                AdaptyUI.Action.Close -> onClickClose()
                is AdaptyUI.Action.Custom -> {}
                is AdaptyUI.Action.OpenUrl -> {
                    // A URL that cannot be parsed or handled still goes through the chooser.
                    // runCatching swallows any exception from startActivity, such as no matching
                    // app.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
                    kotlin.runCatching {
                        context.startActivity(Intent.createChooser(intent, ""))
                    }
                }
            }
        }

        /**
         * Returns false for every error.
         */
        override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
            return false
        }

        override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {
        }

        override fun onPurchaseCanceled(product: AdaptyPaywallProduct, context: Context) {

        }

        /**
         * The error and product are dropped, so the callback cannot tell why the purchase failed.
         */
        override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {
            onPurchaseFailure()
        }

        override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {

        }

        override fun onPurchaseSuccess(
            purchasedInfo: AdaptyPurchasedInfo?,
            product: AdaptyPaywallProduct,
            context: Context
        ) {
            onPurchaseSuccess()
        }

        override fun onRenderingError(error: AdaptyError, context: Context) {

        }

        override fun onRestoreFailure(error: AdaptyError, context: Context) {

        }

        override fun onRestoreStarted(context: Context) {

        }

        override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
            onRestoreSuccess()
        }

        /**
         * Returning null gives the SDK no subscription update parameters for the purchase.
         */
        override fun onAwaitingSubscriptionUpdateParams(
            product: AdaptyPaywallProduct,
            context: Context
        ): AdaptySubscriptionUpdateParameters? {
            return null
        }
    }
}
