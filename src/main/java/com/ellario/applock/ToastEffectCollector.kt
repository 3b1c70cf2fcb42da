/*
 * Turns the global screen model's toast effects into Compose state. A show effect stores the
 * content and then raises the visibility flag. A hide effect lowers the flag and then clears the
 * content.
 */
package com.ellario.applock

import androidx.compose.runtime.MutableState

import com.alvatix.composeui.toast.ToastContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ToastEffectCollector(
    private val globalStateScreenModel: GlobalStateScreenModel,
    private val showToastState: MutableState<Boolean>,
    private val toastContentState: MutableState<ToastContent?>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        globalStateScreenModel.effect.collectLatest { effect ->
            when (effect) {
                is GlobalStateScreenModel.Effect.ShowToast -> {
                    // The content is stored before the flag turns true, so the toast has its
                    // content when it appears.
                    toastContentState.value = effect.content
                    showToastState.value = true
                }

                // The flag is lowered first, so the toast is already hidden when its content
                // becomes null.
                GlobalStateScreenModel.Effect.HideToast -> {
                    showToastState.value = false
                    toastContentState.value = null
                }
            }
        }
    }
}
