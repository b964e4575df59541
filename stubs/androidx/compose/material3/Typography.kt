// Stand-in for Material 3's Typography (androidx.compose.material3): the styles the callers read, at their defaults.
package androidx.compose.material3

import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Four styles, each with only size and weight; Material 3's defaults also carry line height and
 * letter spacing.
 */
class Typography(
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val labelSmall: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium),
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp),
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp),
)

val LocalTypography = staticCompositionLocalOf { Typography() }

/** The typography's style for a token. */
fun Typography.fromToken(value: TypographyKeyTokens): TextStyle = when (value) {
    TypographyKeyTokens.BodyLarge -> bodyLarge
    TypographyKeyTokens.BodySmall -> bodySmall
    TypographyKeyTokens.LabelSmall -> labelSmall
    TypographyKeyTokens.TitleMedium -> titleMedium
}

/** The current typography's style for a token. */
val TypographyKeyTokens.value: TextStyle
    @Composable get() = MaterialTheme.typography.fromToken(this)
