/*
 * Provides the contents of a row as one reused composable lambda: a semibold label, a 4.dp gap and
 * a 16.dp open-lock icon. The label and the icon are both tinted with the theme's brandSolid
 * color, and their strings are resolved during composition.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import com.ellario.resources.Res
import com.ellario.resources.lock
import com.ellario.resources.lock_all
import org.jetbrains.compose.resources.stringResource

// Button content of BlockAllAppsBanner.kt, created once with a fixed group key.
object `ComposableSingletons$BlockAllAppsBannerKt` {

    internal val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 1524892524,
        tracked = false,
        block = @Composable fun RowScope.() {
            ParagraphSMSemiBold(
                text = stringResource(resource = Res.string.lock_all),
                color = AppTheme.colors.textAndIcon.brandSolid
            )
            // The fixed 4.dp spacer sets the gap between the label and the icon, which the row
            // places left to right in call order.
            Spacer(modifier = Modifier.width(4.dp))
            // The contentDescription comes from the lock string, so accessibility services
            // announce the icon instead of skipping it.
            Icon(
                imageVector = Icons.Rounded.LockOpen,
                contentDescription = stringResource(resource = Res.string.lock),
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.textAndIcon.brandSolid
            )
        }
    ) as @Composable RowScope.() -> Unit
}
