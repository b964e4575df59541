// Stand-in for Compose UI text's FontFamily(vararg fonts) (androidx.compose.ui.text.font): a family of the fonts.
package androidx.compose.ui.text.font

fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.toList())
