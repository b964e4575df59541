// Alias shim: R8's names for Material 3's DropdownMenu (l_2.a, its compiled form with the default mask), the colour
// scheme local (p1_2.a) and the scheme's colours as packed longs (o1_2: p surface, q onSurface, s onSurfaceVariant,
// w error, B outlineVariant, a primary, n background, r surfaceVariant, G surfaceContainerHigh); each forwards in one line.
package d1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LocalColorScheme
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

object p1_2 {
    @JvmField val a = LocalColorScheme
    /** The scheme's colour for a colour-scheme token (ColorSchemeKt.fromToken) */
    @JvmStatic fun d(scheme: ColorScheme, token: h1.k0_2): Long = token.color(scheme).value.toLong()
    @JvmStatic fun e(token: h1.ColorToken, composer: Composer): Long = composer.compose { token.of(LocalColorScheme.current).value.toLong() }
}

object o1_2 {
    @JvmStatic fun a(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun n(scheme: ColorScheme): Long = scheme.background.value.toLong()
    @JvmStatic fun r(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
    @JvmStatic fun G(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()
    @JvmStatic fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()
    @JvmStatic fun q(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
    @JvmStatic fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun w(scheme: ColorScheme): Long = scheme.error.value.toLong()
    @JvmStatic fun B(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()
}

/** Material 3's Text under the d1 name (= app.ui2.je.b). */
object je {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int,
        changed1: Int, mask: Int,
    ) = app.ui2.je.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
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
