/*
 * Renders a pooled ad view of the given format in Compose, or an empty placeholder box while none
 * is ready. It observes two state flows from the pool manager: the current ad view and an
 * availability flag. When the pool reports an ad but no view is current, an effect asks the
 * manager for one. Once the current-ad flow emits a view, recomposition switches to the
 * AndroidView branch. The view is always detached from any previous parent before being added,
 * because a View can have only one parent.
 */
package com.ellario.applock.ads

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.applovin.mediation.MaxAdFormat

/**
 * Composable global y reutilizable para mostrar anuncios desde el pool.
 * Detecta formato automáticamente (MREC, BANNER, LEADER)
 */
@Composable
fun AdPoolView(
    adPoolManager: AdPoolManager,
    adFormat: MaxAdFormat,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val currentAd = adPoolManager.getCurrentAdFlow(adFormat).collectAsState().value
    val isAdAvailable = adPoolManager.getIsAdAvailableFlow(adFormat).collectAsState().value

    // Si el pool indica que hay anuncio pero aún no hay vista, se pide el anuncio a mostrar
    LaunchedEffect(isAdAvailable, currentAd) {
        // The effect re-runs whenever either key changes, and the null check stops further
        // requests once a view is present.
        if (isAdAvailable && currentAd == null) {
            adPoolManager.getAdToDisplay(context, adFormat)
        }
    }

    if (currentAd != null) {
        AndroidView(
            factory = { ctx ->
                logDebugPretty("PooledAdView factory [$adFormat]")
                val container = FrameLayout(ctx)
                (currentAd.parent as? ViewGroup)?.removeView(currentAd)
                container.addView(currentAd)
                if (adFormat == MaxAdFormat.BANNER) {
                    // Auto-refresh starts only for banners and only when the container is first
                    // created.
                    currentAd.startAutoRefresh()
                    logDebugPretty("▶️ startAutoRefresh() triggered for BANNER")
                }
                container
            },
            modifier = modifier,
            update = { container ->
                try {
                    (currentAd.parent as? ViewGroup)?.removeView(currentAd)
                    // Clearing first keeps exactly one child in the container when a different ad
                    // view arrives.
                    container.removeAllViews()
                    container.addView(currentAd)
                } catch (e: Exception) {
                    logErrorPretty("PooledAdView update error [$adFormat]: ${e.message}", e)
                }
            }
        )
    } else {
        Box(
            modifier = modifier.then(
                when (adFormat) {
                    // Each known format reserves its ad size so layout does not jump when the ad
                    // arrives. Other formats collapse to zero height.
                    MaxAdFormat.MREC -> Modifier.size(300.dp, 250.dp)
                    MaxAdFormat.BANNER -> Modifier.fillMaxWidth().height(50.dp)
                    MaxAdFormat.LEADER -> Modifier.fillMaxWidth().height(90.dp)
                    else -> Modifier.height(0.dp)
                }
            )
        )
    }
}
