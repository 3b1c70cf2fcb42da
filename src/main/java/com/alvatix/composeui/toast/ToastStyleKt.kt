/*
 * Maps each ToastType to a ToastStyle built from the AppTheme palette and a rounded Material icon.
 * It is marked @Composable, so it can only be called during composition, and it reads
 * AppTheme.colors afresh on every call.
 */
@file:JvmName("ToastStyleKt")

package com.alvatix.composeui.toast

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable

import co.touchlab.kmmbridgekickstart.AppTheme

import com.alvatix.composeui.uikit.theme.successSolid
import com.alvatix.composeui.uikit.theme.warningPrimary
import com.alvatix.composeui.uikit.theme.warningSolid

/**
 * The when has no else branch, so a new ToastType value will not compile until a style is added
 * here.
 */
@Composable
fun toastStyleFor(type: ToastType): ToastStyle =
    when (type) {
        // Success, Info and Warning share one pattern: primary surface as background, solid
        // surface for progress, and the matching primary text color.
        ToastType.Success ->
            ToastStyle(
                backgroundColor = AppTheme.colors.surface.successPrimary,
                progressColor = AppTheme.colors.surface.successSolid,
                textColor = AppTheme.colors.textAndIcon.successPrimary,
                icon = Icons.Rounded.CheckCircle,
            )

        // Unlike the other types, Error uses the solid surface as background and the primary
        // surface for progress, with neutralPrimaryOnBrand text.
        ToastType.Error ->
            ToastStyle(
                backgroundColor = AppTheme.colors.surface.errorSolid,
                progressColor = AppTheme.colors.surface.errorPrimary,
                textColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                icon = Icons.Rounded.Error,
            )

        ToastType.Info ->
            ToastStyle(
                backgroundColor = AppTheme.colors.surface.brandPrimary,
                progressColor = AppTheme.colors.surface.brandSolid,
                textColor = AppTheme.colors.textAndIcon.brandPrimary,
                icon = Icons.Rounded.Info,
            )

        ToastType.Warning ->
            ToastStyle(
                backgroundColor = AppTheme.colors.surface.warningPrimary,
                progressColor = AppTheme.colors.surface.warningSolid,
                textColor = AppTheme.colors.textAndIcon.warningPrimary,
                icon = Icons.Rounded.Warning,
            )
    }
