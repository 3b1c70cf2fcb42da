/*
 * Shows a sheet that asks the user to secure files, with a lock badge, a title, a message built
 * from the given number and two actions. The sheet only reports events upward: Continue calls
 * onClickContinue, Later calls onClickLater, and dismissing calls onDismissRequest. The caller
 * decides whether any of these also closes the sheet.
 */
package com.ellario.applock.vault

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular

import com.alvatix.composeui.AppSheet
import com.alvatix.composeui.UnderlineTextButtonMD
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.ellario.resources.Res
import com.ellario.resources.continuer
import com.ellario.resources.file_selection
import com.ellario.resources.later
import com.ellario.resources.secure_files_now

import org.jetbrains.compose.resources.stringResource

@Composable
fun SecuringFilesSheet(
    number: Int,
    onClickContinue: () -> Unit,
    onClickLater: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AppSheet(
        "SecuringFiles",
        onDismissRequest = onDismissRequest,
    ) {
        IconWithBackground(
            imageVector = Icons.Rounded.Lock,
            backgroundColor = AppTheme.colors.surface.brandSecondary,
            iconColor = AppTheme.colors.textAndIcon.brandSecondary
        )
        Spacer(Modifier.height(8.dp))
        // fillMaxWidth followed by wrapContentWidth centers the heading within the full width, and
        // TextAlign.Center keeps wrapped lines centered too.
        HeadingXSBold(
            stringResource(Res.string.secure_files_now),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
        // The number is substituted into the file_selection format string; padding keeps the
        // centered text off the sheet edges.
        ParagraphSMRegular(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(Res.string.file_selection, number),
            textAlign = TextAlign.Center
        )
        // The larger 40dp gap sets the buttons apart from the text block above.
        Spacer(Modifier.height(40.dp))
        BrandButton(
            text = stringResource(Res.string.continuer),
            onClick = { onClickContinue() }
        )
        Spacer(Modifier.height(16.dp))
        UnderlineTextButtonMD(
            text = stringResource(Res.string.later),
            onClick = { onClickLater() }
        )
        // Trailing space so the Later button does not sit against the sheet's bottom edge.
        Spacer(Modifier.height(32.dp))
    }
}
