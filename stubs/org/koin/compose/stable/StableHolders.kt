// Stand-in for koin-compose 1.1's org.koin.compose.stable: voyager-koin 1.1.0-beta02 (the only one served for
// Android) calls it from koinScreenModel { parameters }, and koin-compose 4.0.4 of this build no longer has it.
package org.koin.compose.stable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.parameter.ParametersDefinition

/** The parameters given to koinScreenModel, kept for the screen model it builds. */
class StableParametersDefinition(val parametersDefinition: ParametersDefinition?)

@Composable
fun rememberStableParametersDefinition(parametersDefinition: ParametersDefinition?) =
    remember { StableParametersDefinition(parametersDefinition) }
