// Stand-in for Compose UI graphics' ImageBitmap: a decoded Android bitmap, as the splash shows it; nothing is drawn.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

/**
 * A class here; Compose's ImageBitmap is an interface.
 */
class ImageBitmap(val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
    override fun toString() = "ImageBitmap(${bitmap.width}x${bitmap.height})"
}

fun Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
