/*
 * Shows a risk alert for the unprotected apps, along with the action that opens the secure-now
 * sheet.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.alvatix.composeui.RiskAlert
import com.alvatix.composeui.home.AppDataUI

internal class UnprotectedRiskAlert(
    private val unprotectedApps: List<AppDataUI>,
    private val doShowSecureNowSheet: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // shuffled() is not remembered, so each recomposition passes a newly randomised order.
        RiskAlert(unprotectedApps.shuffled(), doShowSecureNowSheet)
    }
}
