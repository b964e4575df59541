package icons

/** The text that draws the named icon in the icon font, which turns an icon's name into its glyph by ligature. */
fun iconGlyph(name: String): String = name
