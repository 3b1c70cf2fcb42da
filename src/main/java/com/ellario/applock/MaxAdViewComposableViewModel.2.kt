package com.ellario.applock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView

/**
 * Hosts a MaxAdView in Compose. The slot's height follows viewModel.visible, so a format with a
 * fixed height takes no space while it is false.
 */
@Composable
fun MaxAdViewComposable(
    adUnitId: String,
    adFormat: MaxAdFormat,
    modifier: Modifier = Modifier,
    viewModel: MaxAdViewComposableViewModel,
) {
    val context = LocalContext.current

    val modifier = when (adFormat) {
        MaxAdFormat.BANNER -> modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .height(if (viewModel.visible) 50.dp else 0.dp)
            .background(Color.Transparent)

        MaxAdFormat.LEADER -> modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .height(if (viewModel.visible) 90.dp else 0.dp)
            .background(Color.Transparent)

        // width(300.dp) comes first, so the later fillMaxWidth can only fill that 300dp, which
        // gives a 300x250 slot when visible.
        MaxAdFormat.MREC -> modifier
            .width(300.dp)
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .height(if (viewModel.visible) 250.dp else 0.dp)
            .background(Color.Transparent)

        else -> modifier
            .fillMaxSize()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .background(Color.Transparent)
    }

    // The view is remembered with no keys, so a new adUnitId or adFormat does not create a new
    // view. Listeners are attached before loadAd so the first load's callbacks are received.
    val view = remember {
        MaxAdView(adUnitId, adFormat, context).also {
            it.setListener(viewModel.adListener)
            it.setRequestListener(viewModel.requestListener)
            it.setRevenueListener(viewModel.revenueListener)
            it.loadAd()
        }
    }

    AndroidView(
        factory = { view },
        modifier = modifier
    )

    // The remembered view is destroyed when the composable leaves composition.
    DisposableEffect(view) {
        onDispose {
            view.destroy()
        }
    }
}
