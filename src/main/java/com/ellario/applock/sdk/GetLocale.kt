/*
 * Reads the paywall locale string from the shared Compose resources, so it can only be called
 * during composition.
 */
package com.ellario.applock.sdk

import androidx.compose.runtime.Composable
import com.ellario.resources.Res
import com.ellario.resources.adapty_paywalls_locale
import org.jetbrains.compose.resources.stringResource

@Composable
fun getLocale(): String {
    return stringResource(Res.string.adapty_paywalls_locale)
}
