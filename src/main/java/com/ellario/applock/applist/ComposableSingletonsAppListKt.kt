/*
 * Holds seven prebuilt composable lambdas for the app list screen. Each one is built once by
 * composableLambdaInstance, with a fixed key and tracked set to false, and kept in a field of the
 * object, so every read returns the same instance instead of a new lambda on each recomposition.
 * The blocks read no outside state. They draw fixed icons, localized strings and a progress
 * spinner, with colors taken from AppTheme during composition. Their receiver types differ so each
 * can fill a RowScope, LazyItemScope or plain composable slot.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.mohamedrejeb.calf.ui.progress.AdaptiveCircularProgressIndicator
import com.ellario.resources.Res
import com.ellario.resources.new_apps_attention
import com.ellario.resources.search
import org.jetbrains.compose.resources.stringResource

// Composable lambdas used by AppList.kt, each created once with a fixed group key.
object `ComposableSingletons$AppListKt` {

    /**
     * This is empty row content that emits nothing, for a slot that takes a RowScope lambda but
     * needs no children.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 546744768,
        tracked = false,
        block = @Composable fun RowScope.() {}
    ) as @Composable RowScope.() -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = 730059669,
        tracked = false,
        block = @Composable fun() {
            SimpleIcon(imageVector = Icons.Rounded.KeyboardArrowUp)
        }
    ) as @Composable () -> Unit

    /**
     * The LazyItemScope receiver is not used in this block, and it only lets the block fit an item
     * slot of a lazy list.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = -427075628,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            IconWithBackground(
                imageVector = Icons.Rounded.Lock,
            )
        }
    ) as @Composable LazyItemScope.() -> Unit

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = 2056324467,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            // The 60.dp horizontal padding narrows the available width, so the centered message
            // wraps inside the item instead of running edge to edge.
            ParagraphSMRegular(
                text = stringResource(resource = Res.string.new_apps_attention),
                modifier = Modifier.padding(horizontal = 60.dp),
                textAlign = TextAlign.Center,
            )
        }
    ) as @Composable LazyItemScope.() -> Unit

    internal val lambda_5: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = -2105131945,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            // The modifier order matters: fillMaxSize takes the full width, fillParentMaxHeight
            // stretches the item to the lazy list's viewport height, and wrapContentSize then
            // measures the spinner at its own size and centers it in that area.
            AdaptiveCircularProgressIndicator(
                modifier = Modifier.fillMaxSize().fillParentMaxHeight().wrapContentSize(Alignment.Center),
                color = AppTheme.colors.surface.brandSolid,
                strokeWidth = 2.dp
            )
        }
    ) as @Composable LazyItemScope.() -> Unit

    internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(
        key = 969159940,
        tracked = false,
        block = @Composable fun() {
            // This text and the search icon in lambda_7 share the neutralTertiary color, so they
            // appear as one muted pair.
            ParagraphSMRegular(
                text = stringResource(resource = Res.string.search),
                color = AppTheme.colors.textAndIcon.neutralTertiary
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(
        key = 1972366676,
        tracked = false,
        block = @Composable fun() {
            SimpleIcon(
                imageVector = Icons.Rounded.Search,
                tint = AppTheme.colors.textAndIcon.neutralTertiary
            )
        }
    ) as @Composable () -> Unit
}
