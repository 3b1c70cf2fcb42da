/*
 * Lazily builds the 16 by 18 dp Attempt_limit vector the first time the property is read, then
 * reuses the cached ImageVector from a file-private field. A single solid-filled path draws three
 * subpaths. The first is an outer shape: a round end centred near (4.67, 10) joined to a bar
 * reaching x = 15.33, with a tab below it. The second is an inner outline of that shape, and the
 * third is a small circle inside the round end. Their winding directions under the NonZero rule
 * produce an outlined shape with a filled dot.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _Attempt_limit: ImageVector? = null

val Attempt_limit: ImageVector
    get() {
        // Returns the stored vector on every call after the first, so the path below is built only
        // once.
        if (_Attempt_limit != null) return _Attempt_limit!!

        _Attempt_limit = ImageVector.Builder(
            name = "Attempt_limit",
            defaultWidth = 16.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 16f,
            viewportHeight = 18f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0XFFFAFAFA)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = NonZero
                ) {
                    // The outer subpath starts at the bottom of the round end (radius 4), sweeps
                    // round its left side to (4.67, 6), then runs along the bar's top edge at y =
                    // 8. It comes back along y = 12, dropping to y = 14 for a tab between x = 10
                    // and x = 14.
                    moveTo(4.66699f, 14.0f)
                    curveTo(3.5559f, 14.0f, 2.6114f, 13.6111f, 1.8337f, 12.8333f)
                    curveTo(1.0559f, 12.0556f, 0.6670f, 11.1111f, 0.6670f, 10.0f)
                    curveTo(0.6670f, 8.8889f, 1.0559f, 7.9444f, 1.8337f, 7.1667f)
                    curveTo(2.6114f, 6.3889f, 3.5559f, 6.0f, 4.6670f, 6.0f)
                    curveTo(5.4003f, 6.0f, 6.0725f, 6.1833f, 6.6837f, 6.55f)
                    curveTo(7.2948f, 6.9167f, 7.7781f, 7.4f, 8.1337f, 8.0f)
                    // The two curves just before this rise from the round end's top to (8.13, 8),
                    // where the straight bar edge begins.
                    horizontalLineTo(15.3337f)
                    verticalLineTo(12.0f)
                    horizontalLineTo(14.0003f)
                    verticalLineTo(14.0f)
                    horizontalLineTo(10.0003f)
                    verticalLineTo(12.0f)
                    horizontalLineTo(8.13366f)
                    curveTo(7.7781f, 12.6f, 7.2948f, 13.0833f, 6.6837f, 13.45f)
                    curveTo(6.0725f, 13.8167f, 5.4003f, 14.0f, 4.6670f, 14.0f)
                    close()
                    // This inner outline has a radius of about 2.67 around (4.67, 10), a bar
                    // narrowed to y 9.33–10.67, and a slot from x 11.33 to 12.67 reaching down to
                    // y 12.67. It winds opposite to the outer subpath, so a point such as (4.67,
                    // 12) gets +1 and -1, net zero, and stays unpainted.
                    moveTo(4.66699f, 12.6667f)
                    curveTo(5.4003f, 12.6667f, 5.9892f, 12.4417f, 6.4337f, 11.9917f)
                    curveTo(6.8781f, 11.5417f, 7.1448f, 11.1f, 7.2337f, 10.6667f)
                    horizontalLineTo(11.3337f)
                    verticalLineTo(12.6667f)
                    horizontalLineTo(12.6670f)
                    verticalLineTo(10.6667f)
                    horizontalLineTo(14.0003f)
                    verticalLineTo(9.33333f)
                    horizontalLineTo(7.23366f)
                    curveTo(7.1448f, 8.9f, 6.8781f, 8.4583f, 6.4337f, 8.0083f)
                    curveTo(5.9892f, 7.5583f, 5.4003f, 7.3333f, 4.6670f, 7.3333f)
                    curveTo(3.9337f, 7.3333f, 3.3059f, 7.5944f, 2.7837f, 8.1167f)
                    curveTo(2.2614f, 8.6389f, 2.0003f, 9.2667f, 2.0003f, 10.0f)
                    curveTo(2.0003f, 10.7333f, 2.2614f, 11.3611f, 2.7837f, 11.8833f)
                    curveTo(3.3059f, 12.4056f, 3.9337f, 12.6667f, 4.6670f, 12.6667f)
                    close()
                    // This circle has a radius of about 1.33 at (4.67, 10) and winds the same way
                    // as the inner outline. Its centre scores +1 -1 -1 = -1, which NonZero still
                    // paints, so it shows as a solid dot inside the ring.
                    moveTo(4.66699f, 11.3333f)
                    curveTo(5.0337f, 11.3333f, 5.3476f, 11.2028f, 5.6087f, 10.9417f)
                    curveTo(5.8698f, 10.6806f, 6.0003f, 10.3667f, 6.0003f, 10.0f)
                    curveTo(6.0003f, 9.6333f, 5.8698f, 9.3194f, 5.6087f, 9.0583f)
                    curveTo(5.3476f, 8.7972f, 5.0337f, 8.6667f, 4.6670f, 8.6667f)
                    curveTo(4.3003f, 8.6667f, 3.9864f, 8.7972f, 3.7253f, 9.0583f)
                    curveTo(3.4642f, 9.3194f, 3.3337f, 9.6333f, 3.3337f, 10.0f)
                    curveTo(3.3337f, 10.3667f, 3.4642f, 10.6806f, 3.7253f, 10.9417f)
                    curveTo(3.9864f, 11.2028f, 4.3003f, 11.3333f, 4.6670f, 11.3333f)
                    close()
                }
            }
        }.build()
        // Non-null here because the assignment above has just stored the built vector.
        return _Attempt_limit!!
    }
