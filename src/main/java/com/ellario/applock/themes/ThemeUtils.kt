package com.ellario.applock.themes

import com.ellario.resources.Res

// Resolves the .webp variant of a .png resource path; null if it can't be found
fun Res.getCompatibleImageUri(filePath: String): String? {
    return try {
        // Replaces every ".png" occurrence in the path, not only the extension.
        getUri(filePath.replace(".png", ".webp"))
    } catch (e: Exception) {
        null
    }
}
