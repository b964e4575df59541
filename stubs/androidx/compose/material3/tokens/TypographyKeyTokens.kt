// Stand-in for Material 3's typography tokens (androidx.compose.material3.tokens): the styles the callers read.
package androidx.compose.material3.tokens

enum class TypographyKeyTokens { BodyLarge, BodySmall, LabelSmall, TitleMedium }
