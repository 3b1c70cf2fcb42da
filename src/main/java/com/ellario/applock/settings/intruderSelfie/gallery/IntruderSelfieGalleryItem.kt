/*
 * Models a gallery row as either a date header string or a photo that wraps one
 * IntruderSelfieData.
 */
package com.ellario.applock.settings.intruderSelfie.gallery

import com.ellario.applock.settings.intruderSelfie.IntruderSelfieData

sealed class IntruderSelfieGalleryItem {
    data class Header(val date: String) : IntruderSelfieGalleryItem()
    data class Photo(val data: IntruderSelfieData) : IntruderSelfieGalleryItem()
}
