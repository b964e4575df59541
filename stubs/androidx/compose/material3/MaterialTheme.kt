// Stand-in for Material 3's MaterialTheme (androidx.compose.material3): provides the colour scheme and typography to
// its content (no node of its own).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun MaterialTheme(colorScheme: ColorScheme = LocalColorScheme.current, typography: Typography = LocalTypography.current,
                  content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography) { content() }
