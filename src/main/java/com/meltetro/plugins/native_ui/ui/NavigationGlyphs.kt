package com.meltetro.plugins.native_ui.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import icons.iconGlyph

/** The glyph of a bottom-nav item's icon in the icon font. */
fun resolveIconGlyph(name: String): String = iconGlyph(name)

/**
 * The font family a node names in `font_name`: the font file `fonts/<name>.ttf`, `.otf` or `.ttc` from the app's
 * assets; null (the default font) when the node names none or no such file is there.
 */
@Composable
fun nuiNodeFontFamily(name: String): FontFamily? {
    if (name.isEmpty()) return null
    val assets = LocalContext.current.assets
    return listOf("ttf", "otf", "ttc").map { "fonts/$name.$it" }
        .firstOrNull { path -> runCatching { assets.open(path).close() }.isSuccess }
        ?.let { FontFamily(Font(it, assets)) }
}
