/*
 * Shows a video full screen on a black background, with a back button laid over its top-left
 * corner. One ExoPlayer is built when the composable first enters composition. It is loaded with
 * the given URI and told to start as soon as it is ready. A PlayerView hosted through AndroidView
 * draws it with the built-in controls. The player is released when the composable leaves
 * composition, and the back button only calls onDismiss.
 */
package com.ellario.applock.vault.detail

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.alvatix.composeui.BackButton

@Composable
fun VideoPlayerScreenContent(
    videoUri: Uri,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    // ExoPlayer 인스턴스를 remember로 한 번만 만듦
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUri))
            prepare()
            playWhenReady = true
        }
    }

    // 컴포저블 사라질 때 플레이어 해제
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // ExoPlayer를 Compose 레이아웃에 끼워넣음
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    // The factory runs only when the view is created, so the player is attached
                    // once and not on every recomposition.
                    this.player = player
                    this.useController = true
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // Declared after the AndroidView, so the Box draws it above the video.
        BackButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 48.dp),
            onClick = { onDismiss() }
        )
    }
}
