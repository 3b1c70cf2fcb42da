/*
 * Hides the bottom bar while the calling screen is in composition, and shows it again when that
 * screen leaves.
 */
package com.ellario.applock.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.ellario.applock.GlobalStateScreenModel

@Composable
fun HideBottomBarOnEnter(globalStateScreenModel: GlobalStateScreenModel) {
    // With a Unit key, hide runs once each time this enters composition.
    LaunchedEffect(Unit) {
        globalStateScreenModel.hide()
    }

    DisposableEffect(Unit) {
        onDispose {
            globalStateScreenModel.show()
        }
    }
}
