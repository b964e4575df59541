// Stand-in for Material 3's MaterialTheme object, opt-in marker and progress indicator (androidx.compose.material3),
// as the list, pager and navigation renderers use them: the theme's colours and typography as provided; the
// CircularProgressIndicator is one recorded node.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

object MaterialTheme {
    val colorScheme: ColorScheme @Composable get() = LocalColorScheme.current
    val typography: Typography @Composable get() = LocalTypography.current
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    currentComposer.recordNode("CircularProgressIndicator", { set(modifier) { this.modifier = it }; flag("color", color.takeIf { it != Color.Unspecified }) })
