/*
 * Provides the default star icons for a rating bar: an outlined star for unrated positions and a
 * filled star for rated ones. Each fills whatever space its caller gives it and is tinted
 * orange300 unless another color is passed.
 */
package com.ellario.applock.ui.overlay.rating

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.alvatix.utils.orange300
import com.ellario.applock.R

object RatingBarDefaults {
    @Composable
    fun UnratedContent(
        tint: Color = orange300
    ) {
        // Because of fillMaxSize, the slot the rating bar provides sets the star's size, not the
        // drawable's own dimensions.
        Icon(
            painter = painterResource(R.drawable.star_no_filled),
            contentDescription = "Unrated Star",
            modifier = Modifier.fillMaxSize(),
            tint = tint
        )
    }
    @Composable
    fun RatedContent(
        tint: Color = orange300
    ) {
        Icon(
            painter = painterResource(R.drawable.star_filled),
            contentDescription = "Rated Star",
            modifier = Modifier.fillMaxSize(),
            tint = tint
        )
    }
}
