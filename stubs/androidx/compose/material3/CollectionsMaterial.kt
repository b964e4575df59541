// Stand-in for Material 3's MaterialTheme object (androidx.compose.material3), as the list, pager and navigation
// renderers use it: the theme's colours and typography as provided.
package androidx.compose.material3

import androidx.compose.runtime.Composable

/**
 * No shapes here, unlike Compose's MaterialTheme.
 */
object MaterialTheme {
    val colorScheme: ColorScheme @Composable get() = LocalColorScheme.current
    val typography: Typography @Composable get() = LocalTypography.current
}
