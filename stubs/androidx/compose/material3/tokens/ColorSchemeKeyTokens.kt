// Stand-in for Material 3's colour-scheme tokens (androidx.compose.material3.tokens): the roles the callers read.
package androidx.compose.material3.tokens

enum class ColorSchemeKeyTokens { OnSecondaryContainer, OnSurface, OnSurfaceVariant, Primary, SecondaryContainer, SurfaceContainer }
