/*
 * Defines a closed set of theme categories, each a singleton object carrying the string resource
 * for its label.
 */
package com.ellario.applock.themes

import com.ellario.resources.Res
import com.ellario.resources.anime_and_manga
import com.ellario.resources.colors
import com.ellario.resources.cute_and_pets
import com.ellario.resources.gaming
import com.ellario.resources.gradient
import com.ellario.resources.movie_and_series

import org.jetbrains.compose.resources.StringResource

/**
 * Being sealed, a when over ThemeCategory can be exhaustive without an else branch.
 */
sealed class ThemeCategory(val stringResource: StringResource) {
    /**
     * As a data object, Colors prints its name, "Colors", rather than a hash-based default.
     */
    data object Colors : ThemeCategory(Res.string.colors)
    data object Gradient : ThemeCategory(Res.string.gradient)
    data object CuteAndPets : ThemeCategory(Res.string.cute_and_pets)
    data object AnimeAndMangas : ThemeCategory(Res.string.anime_and_manga)
    data object Gaming : ThemeCategory(Res.string.gaming)
    data object MovieAndSeries : ThemeCategory(Res.string.movie_and_series)
}
