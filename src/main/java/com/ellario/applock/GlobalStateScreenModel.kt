package com.ellario.applock

import app.quiet.sdk.IsUserPro
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import co.touchlab.kmmbridgekickstart.IAdapty
import com.alvatix.composeui.toast.ToastContent
import com.alvatix.composeui.toast.ToastType
import com.alvatix.utils.isDebug
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource

/**
 * App-wide state shared by the main tab host and the screens pushed over it: whether the bottom
 * bar shows, and the toasts any screen raises.
 */
class GlobalStateScreenModel(adapty: IAdapty, isUserPro: IsUserPro) : StateScreenModel<GlobalStateScreenModel.State>(State()) {

    init {
        // entitled follows the premium access level: read once, then on each profile update.
        screenModelScope.launch {
            mutableState.update { it.copy(entitled = isUserPro.isUserPro()) }
            adapty.observeIfUserPro("premium").collect { pro -> mutableState.update { it.copy(entitled = pro) } }
        }
    }

    // MainScreen destructures the first nine fields by position: keep their order.
    data class State(
        val intruderSelfieEnabled: Boolean = false,
        val blockUninstall: Boolean = false,
        val showHiddenApps: Boolean = false,
        val showPermanentNotification: Boolean = false,
        val appScreenSelectionsLoaded: Boolean = false,
        val existingCustomer: Boolean? = null,
        val onboardingCompleted: Boolean? = null,
        val pendingDeepLink: String? = null,
        val entitled: Boolean = false,
        val showBottomBar: Boolean = true,
        val showBannerAd: Boolean = false,
        val showUninstallRequestAlert: Boolean = false,
    )

    /** The state itself, for callers that update it in place (the uninstall alert's dismissal). */
    val processWideState: MutableStateFlow<State> get() = mutableState

    // The main screen's top bar, its locked/all apps switch and the clicks it hands on to the tabs.
    val topAppBarState = MutableStateFlow(TopAppBarState())
    val selectedAppScreenType = MutableStateFlow(AppScreenType.LOCKED_APPS)
    val setShowLockedApps = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val onSettingValueClicked = MutableSharedFlow<OnSettingValueClicked>()
    val appClicked = MutableSharedFlow<AppClicked>()
    val isDev: Boolean get() = isDebug()

    fun setSelectedAppScreenType(type: AppScreenType) = selectedAppScreenType.update { type }

    /** A paying user, or a preview, sees no ads. */
    fun shouldNotShowAds(entitled: Boolean, isPreview: Boolean) = entitled || isPreview

    sealed interface Effect {
        data class ShowToast(val content: ToastContent) : Effect
        data object HideToast : Effect
    }

    // Buffered, so a toast raised while no collector runs is shown once one starts.
    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    fun hide() = mutableState.update { it.copy(showBottomBar = false) }

    fun show() = mutableState.update { it.copy(showBottomBar = true) }

    fun showToast(text: String, type: ToastType) {
        _effect.trySend(Effect.ShowToast(ToastContent.Plain(text, type)))
    }

    fun showToast(res: StringResource, type: ToastType) {
        _effect.trySend(Effect.ShowToast(ToastContent.Resource(res, type)))
    }
}
