package com.ellario.applock

import cafe.adriel.voyager.core.model.StateScreenModel
import com.alvatix.composeui.toast.ToastContent
import com.alvatix.composeui.toast.ToastType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.StringResource

/**
 * App-wide state shared by the main tab host and the screens pushed over it: whether the bottom
 * bar shows, and the toasts any screen raises.
 */
class GlobalStateScreenModel : StateScreenModel<GlobalStateScreenModel.State>(State()) {

    data class State(
        val showBottomBar: Boolean = true,
        val showBannerAd: Boolean = false,
    )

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
