package com.ellario.applock.notifications

import androidx.compose.runtime.Immutable

// UI-layer model (no Android types)
@Immutable
data class NotificationUI(
    val appPackageName: String,
    val title: String,
    val text: String,
    val timestamp: Long,
)
