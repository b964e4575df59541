package com.meltetro.plugins.native_ui.ui

import icons.iconGlyph

/** The glyph of a bottom-nav item's icon in the icon font. */
fun resolveIconGlyph(name: String): String = iconGlyph(name)

