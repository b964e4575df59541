// Stand-in for Compose UI text's asset fonts (androidx.compose.ui.text.font): a font file from the app's assets and a
// family made of fonts, printed by their paths.
package androidx.compose.ui.text.font

import android.content.res.AssetManager

class Font internal constructor(val path: String) {
    override fun toString() = path
}

fun Font(path: String, assetManager: AssetManager): Font = Font(path)

fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.joinToString(","))
