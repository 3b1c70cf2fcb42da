/*
 * Chooses which stored list the detail screen loads and shows.
 */
package com.ellario.applock.vault.detail

enum class VaultDetailSource {
    VideoVault, PhotoVault, UserGallery
}
