/*
 * Holds a named scale of Compose rounded-corner shapes, from none up to xl5.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The caller supplies every shape; nothing here sets their sizes or checks that they grow in
 * order.
 */
data class Radius(
    val none: RoundedCornerShape,
    val xss: RoundedCornerShape,
    val xs: RoundedCornerShape,
    val sm: RoundedCornerShape,
    val md: RoundedCornerShape,
    val lg: RoundedCornerShape,
    val xl: RoundedCornerShape,
    val xl2: RoundedCornerShape,
    val xl3: RoundedCornerShape,
    val xl4: RoundedCornerShape,
    val xl5: RoundedCornerShape,
)
