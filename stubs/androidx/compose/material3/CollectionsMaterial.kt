// Stand-in for Material 3's theme colours, pull-to-refresh box and progress indicator (androidx.compose.material3),
// as the list, pager and navigation renderers use them: the baseline light colour scheme; PullToRefreshBox and
// CircularProgressIndicator are one recorded node each (onRefresh is recorded as a callback).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

@RequiresOptIn
annotation class ExperimentalMaterial3Api

class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val surface: Color = Color(0xFFFEF7FF),
    val onSurface: Color = Color(0xFF1D1B20),
    val onSurfaceVariant: Color = Color(0xFF49454F),
    val surfaceContainerHigh: Color = Color(0xFFECE6F0),
    val outlineVariant: Color = Color(0xFFCAC4D0),
    val scrim: Color = Color(0xFF000000),
)

val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }

object MaterialTheme {
    val colorScheme: ColorScheme @Composable get() = LocalColorScheme.current
    val typography: Typography @Composable get() = LocalTypography.current
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    currentComposer.recordNode("CircularProgressIndicator", { set(modifier) { this.modifier = it }; flag("color", color.takeIf { it != Color.Unspecified }) })
