// Alias shim: R8's names for Material 3's DropdownMenu (l_2.a, its compiled form with the default mask), the app bars
// (t_2) and a colour by its token (p1_2.e), as the first commit's Java calls them; each forwards in one line.
package d1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.compose
import app.compose.ComposableLambdas
import androidx.compose.ui.unit.dp

object l_2 {
    @JvmStatic fun a(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
                     shape: Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
                     content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        composer.compose {
            DropdownMenu(expanded, { onDismissRequest() }, modifier ?: Modifier, shape, Color(containerColor.toULong()), tonalElevation.dp,
                shadowElevation.dp) { content(this, currentComposer, 6) }
        }
}

/** A colour of the scheme by its token (ColorSchemeKeyTokens.value) under R8's name. */
object p1_2 {
    @JvmStatic fun e(token: h1.ColorToken, composer: Composer): Long = composer.compose { token.of(androidx.compose.material3.LocalColorScheme.current).value.toLong() }
}

/**
 * The app bars in their compiled form: a = LargeTopAppBar(title, modifier, navigationIcon, actions, collapsedHeight,
 * expandedHeight, windowInsets, colors, scrollBehavior) with no mask, c = TopAppBar(title, modifier, navigationIcon, actions,
 * expandedHeight, windowInsets, colors, scrollBehavior, mask); the actions slot gets the bar's row.
 */
object t_2 {
    @JvmStatic fun a(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, collapsedHeight: Float, expandedHeight: Float,
                     windowInsets: Any?, colors: androidx.compose.material3.TopAppBarColors?, scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior?,
                     composer: Composer, changed: Int) = composer.compose {
        androidx.compose.material3.LargeTopAppBar(slot(title), modifier ?: Modifier, slot(navigationIcon), actionsSlot(actions), colors, scrollBehavior)
    }

    @JvmStatic fun c(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
                     colors: androidx.compose.material3.TopAppBarColors?, scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior?,
                     composer: Composer, changed: Int, mask: Int) = composer.compose {
        androidx.compose.material3.TopAppBar(slot(title), modifier ?: Modifier, slot(navigationIcon), actionsSlot(actions), colors, scrollBehavior)
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): @androidx.compose.runtime.Composable () -> Unit = { (content as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0) }

    @Suppress("UNCHECKED_CAST")
    private fun actionsSlot(content: Any?): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { if (content != null) ComposableLambdas.invoke(content, this, currentComposer, 6) }
}
