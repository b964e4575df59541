// Alias shim: R8's names for Compose UI text's FontFamily and FontWeight (androidx.compose.ui.text.font).
package l3

typealias o_2 = androidx.compose.ui.text.font.FontFamily
typealias z_2 = androidx.compose.ui.text.font.FontWeight
typealias m_2 = androidx.compose.ui.text.font.Font
typealias r_2 = androidx.compose.ui.text.font.FontListFontFamily
