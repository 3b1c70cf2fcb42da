/*
 * Suspends while marking all stored intruder selfies as seen, without any navigation.
 */
package com.ellario.applock

import android.content.Context
import com.ellario.applock.settings.intruderSelfie.storage.IntruderSelfieStore

suspend fun markSelfiesSeen(
    context: Context,
) {
    IntruderSelfieStore.markAllAsSeen(context)
}
