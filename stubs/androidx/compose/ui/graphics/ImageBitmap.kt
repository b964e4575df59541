// Stand-in for Compose UI's ImageBitmap (androidx.compose.ui.graphics): an Android bitmap as Compose takes it.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

class ImageBitmap(val bitmap: Bitmap) {
    override fun toString() = "ImageBitmap(${bitmap.width}x${bitmap.height})"
}

fun Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
