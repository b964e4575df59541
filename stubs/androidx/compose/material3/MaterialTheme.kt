// Stand-in for Material 3's MaterialTheme (androidx.compose.material3): provides the colour scheme and typography to
// its content (no node of its own); the shapes are not recorded.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Material 3's theme also provides a ripple, text selection colours and the bodyLarge text style.
 */
@Composable
fun MaterialTheme(colorScheme: ColorScheme = LocalColorScheme.current, shapes: Shapes = Shapes(), typography: Typography = LocalTypography.current,
                  content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography) { content() }

/** The theme's shapes (none is recorded here). */
class Shapes
