/*
 * Records in preferences that the smart app detector dialog was shown.
 */
package com.ellario.applock.applist

suspend fun AppBlockingListScreenModel.hideSmartAppDetectorDialogCoroutine() {
    preferences.setSmartAppDetectorDialogDisplayed()
}
