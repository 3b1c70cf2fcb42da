/*
 * Marks all stored intruder selfies as seen, hides the dialog through the shared state, then opens
 * the detail screen for the given selfie.
 */
package com.ellario.applock

import android.content.Context
import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.navigator.Navigator
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieData
import com.ellario.applock.settings.intruderSelfie.gallery.IntruderSelfieDetailScreen
import com.ellario.applock.settings.intruderSelfie.storage.IntruderSelfieStore

suspend fun markIntruderSelfiesSeen(
    context: Context,
    navigator: Navigator,
    selfie: IntruderSelfieData,
    showDialog: MutableState<Boolean>
) {
    // Runs first, so the dialog closes and navigation happens only after marking returns, and an
    // exception here skips both.
    IntruderSelfieStore.markAllAsSeen(context)
    showDialog.value = false
    navigator.push(IntruderSelfieDetailScreen(selfie))
}
