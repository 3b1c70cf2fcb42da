/*
 * Wraps the Material 3 Scaffold so screens get the theme's neutral surface background, an optional
 * bottom bar and floating action button (both empty by default), and a content slot. The content
 * is placed in a full-size Box that takes the scaffold's padding and stacks children from the
 * top-left.
 */
package com.alvatix.composeui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.touchlab.kmmbridgekickstart.AppTheme

@Composable
fun KickstarterScaffold(
    bottomBar: @Composable () -> Unit = {
        // nothing
    },
    floatingActionButton: @Composable () -> Unit = {
        // nothing
    },
    content: @Composable BoxScope.() -> Unit,
) {
    // With contentWindowInsets set to zero, the padding values only make room for the bars and the
    // button, not the system bars, so callers must handle those insets themselves.
    Scaffold(
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        content = { paddingValues ->
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart,
            ) {
                // Runs in BoxScope, so children can call align to move away from the default
                // top-start position.
                content()
            }
        },
        containerColor = AppTheme.colors.surface.neutralPrimary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    )
}
