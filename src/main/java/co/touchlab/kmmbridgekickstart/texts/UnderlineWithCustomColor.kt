/*
 * Draws semibold label text with a custom-colored line under each line of wrapped text. The
 * label's layout callback stores its result in remembered state, and the draw pass reads that
 * state, so underlines follow the real line breaks and line widths.
 */
package co.touchlab.kmmbridgekickstart.texts

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.LabelMDSemiBold

/**
 * Draws a sentence with an underline that matches the color of that passed in.
 */
@Composable
fun UnderlineWithCustomColor(
    text: String,
    color: Color
) {
    // This stays null until the first layout callback, and no underline is drawn while it is null.
    // It is remembered so the value survives recomposition.
    val textLayoutResultState = remember {
        mutableStateOf<TextLayoutResult?>(
            null
        )
    }

    Box(modifier = Modifier.drawWithContent {
        // The text is drawn first so the underline paints on top of it.
        drawContent()
        textLayoutResultState.value?.let { layoutResult ->
            for (i in 0 until layoutResult.lineCount) {
                // Each underline sits 2 dp below its line's bottom; for example, at density 2.0, y
                // = lineBottom + 4 px.
                val offset = 2.dp.toPx() // offset
                val y = layoutResult.getLineBottom(i) + offset
                // The left and right bounds come from the laid-out line, so a short last line gets
                // a short underline.
                val startX = layoutResult.getLineLeft(i)
                val endX = layoutResult.getLineRight(i)

                drawLine(
                    color = color,
                    start = Offset(startX, y),
                    end = Offset(endX, y),
                    strokeWidth = 2.dp.toPx() // underline thickness
                )
            }
        }
    }) {
        LabelMDSemiBold(
            text = text,
            onTextLayout = { result ->
                textLayoutResultState.value = result
            }
        )
    }
}
