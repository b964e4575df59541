// Stand-in for Compose UI text's font files (androidx.compose.ui.text.font): Font, an asset font (the Android-only
// Font(path, assetManager)) and FontListFontFamily. The file is named, not loaded: nothing is measured or drawn.
package androidx.compose.ui.text.font

import android.content.res.AssetManager

/**
 * This base Font has only a path, while Compose's has weight and style.
 */
open class Font internal constructor(val path: String) {
    override fun toString() = path
}

class AndroidAssetFont(val assetManager: AssetManager, path: String, val weight: FontWeight, val style: FontStyle) : Font(path)

fun Font(path: String, assetManager: AssetManager, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle(0)): Font =
    AndroidAssetFont(assetManager, path, weight, style)

class FontListFontFamily(val fonts: List<Font>) : FontFamily("FontListFontFamily(${fonts.joinToString()})")
