/*
 * Holds three composable lambdas as top-level values: a search placeholder label and a search
 * icon, both tinted with the theme's neutral tertiary text-and-icon color, plus a 40 dp spacer for
 * lazy lists.
 */
package com.ellario.applock.notifications.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular

import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.ellario.resources.Res
import com.ellario.resources.search

import org.jetbrains.compose.resources.stringResource

@Suppress("ktlint:standard:function-naming")

internal val lambda1: @Composable () -> Unit =
    {
        ParagraphSMRegular(
            stringResource(Res.string.search),
            AppTheme.colors.textAndIcon.neutralTertiary,
        )
    }

internal val lambda2: @Composable () -> Unit =
    {
        SimpleIcon(
            Icons.Rounded.Search,
            Modifier,
            AppTheme.colors.textAndIcon.neutralTertiary,
        )
    }

/**
 * The LazyItemScope receiver means this lambda can only be invoked inside a lazy list item block
 * such as item { }, not as ordinary composable content.
 */
internal val lambda3: @Composable LazyItemScope.() -> Unit =
    {
        Spacer(Modifier.height(40.dp))
    }
