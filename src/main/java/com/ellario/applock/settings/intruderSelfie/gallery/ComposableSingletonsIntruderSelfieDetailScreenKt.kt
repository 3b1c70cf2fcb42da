/*
 * Holds one shared composable lambda that draws the localized cancel label as 16sp text in the
 * theme's quaternary neutral color. It runs in a RowScope, such as the content slot of a button.
 */
package com.ellario.applock.settings.intruderSelfie.gallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import co.touchlab.kmmbridgekickstart.AppTheme

import com.ellario.resources.Res
import com.ellario.resources.cancel

import org.jetbrains.compose.resources.stringResource

/**
 * Because the lambda is a property of an object, it is created once and every caller shares that
 * same instance.
 */
internal object ComposableSingletonsIntruderSelfieDetailScreenKt {

    // Label content of the detail screen's cancel TextButton.
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.cancel),
            color = AppTheme.colors.textAndIcon.neutralQuaternary,
            fontSize = 16.sp
        )
    }
}
