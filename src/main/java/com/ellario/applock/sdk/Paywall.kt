package com.ellario.applock.sdk

import androidx.compose.runtime.Composable
import co.touchlab.kmmbridgekickstart.AndroidAdapty
import org.koin.compose.koinInject

/**
 * Loads the placement's paywall and shows it. Closing it, or failing to load it, calls onClose; a
 * purchase or a restore calls onPurchaseSuccess.
 */
@Composable
fun Paywall(placementId: String, onClose: () -> Unit, onPurchaseSuccess: () -> Unit) {
    koinInject<AndroidAdapty>().AdaptyRemotePaywall(
        placementId,
        onViewConfigurationLoadingFail = onClose,
        onClickClose = onClose,
        onPurchaseFailure = {},
        onPurchaseSuccess = onPurchaseSuccess,
        onRestoreSuccess = onPurchaseSuccess
    )
}
