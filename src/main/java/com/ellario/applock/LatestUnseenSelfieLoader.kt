/*
 * Asks the selfie store for the latest unseen intruder selfie and, when there is one, puts it into
 * Compose state and raises the flag for the new-intruder dialog.
 */
package com.ellario.applock

import android.content.Context

import androidx.compose.runtime.MutableState

import com.ellario.applock.settings.intruderSelfie.IntruderSelfieData
import com.ellario.applock.settings.intruderSelfie.storage.IntruderSelfieStore

import kotlinx.coroutines.CoroutineScope

internal class LatestUnseenSelfieLoader(
    private val context: Context,
    private val latestUnseenSelfieState: MutableState<IntruderSelfieData?>,
    private val showIntruderSelfieNewSpyDetectedDialogState: MutableState<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // When the store returns null, both states keep their current values.
        IntruderSelfieStore.getLatestUnseen(context)?.let { latest ->
            latestUnseenSelfieState.value = latest
            // The flag is set after the selfie, so whatever reacts to it finds the selfie already
            // stored.
            showIntruderSelfieNewSpyDetectedDialogState.value = true
        }
    }
}
