package com.ellario.applock.vault.models

import android.net.Uri

/**
 * One photo or video, from the gallery or the vault.
 */
data class MediaItem(val uri: Uri, val isVideo: Boolean)
