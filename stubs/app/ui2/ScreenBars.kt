// Alias shims: the stack and tab screens' names for Material 3's app bars, scaffold, icon button, dropdown menu,
// navigation bar item, colour scheme and typography locals (androidx.compose.material3), called in their compiled form
// (Java callers: slots as composable lambdas, colours as packed longs, bit i of a mask marking parameter i as left at
// its default). Each forwards in one line to the stand-in; the alias types extend the real ones (values flow one way).
@file:Suppress("UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults as M3TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.compose
import app.compose.ComposableLambdas
import androidx.compose.ui.unit.dp

private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0
private fun color(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())
private fun slot(content: Any?): @androidx.compose.runtime.Composable () -> Unit = { (content as Function2<Composer, Int, Any?>)(currentComposer, 0) }

/** TopAppBarScrollBehavior under R8's name: c() is its nested scroll connection. */
interface ag : TopAppBarScrollBehavior {
    fun c(): NestedScrollConnection = nestedScrollConnection
}

interface ScrollBehaviorHolder : ag

class AppBarState : TopAppBarState(-Float.MAX_VALUE, 0f, 0f)

class EnterAlwaysScrollBehavior(state: AppBarState, snap: app.animation.AnimationSpec?, fling: app.animation.DecaySpec?, canScroll: Function0<*>) :
    androidx.compose.material3.EnterAlwaysScrollBehavior(state, snap, fling, { canScroll() as Boolean }), ScrollBehaviorHolder

class PinnedScrollBehavior(state: AppBarState, canScroll: Function0<*>) :
    androidx.compose.material3.PinnedScrollBehavior(state, { canScroll() as Boolean }), ScrollBehaviorHolder

class ExitUntilCollapsedScrollBehavior(state: AppBarState, snap: app.animation.AnimationSpec?, fling: app.animation.DecaySpec?, canScroll: Function0<*>) :
    androidx.compose.material3.ExitUntilCollapsedScrollBehavior(state, snap, fling, { canScroll() as Boolean }), ScrollBehaviorHolder

object ScrollBehaviorDefaults {
    @JvmStatic fun rememberState(composer: Composer): AppBarState = composer.compose { remember { AppBarState() } }
}

/** TopAppBarColors under R8's name (wf) and the screens' name. */
open class wf(container: Color, scrolled: Color, navigationIcon: Color, title: Color, action: Color) :
    androidx.compose.material3.TopAppBarColors(container, scrolled, navigationIcon, title, action)

class TopAppBarColors(container: Color, scrolled: Color, navigationIcon: Color, title: Color, action: Color) :
    wf(container, scrolled, navigationIcon, title, action)

/** TopAppBarDefaults: topAppBarColors() and topAppBarColors(container, scrolled, navigation icon, title, action). */
object TopAppBarDefaults {
    /** The bar's height in dp. */
    @JvmField val baseHeight = 64f

    @JvmStatic fun colors(composer: Composer) = customColors(0L, 0L, 0L, 0L, 0L, composer, 0)

    @JvmStatic fun customColors(container: Long, scrolled: Long, navigationIcon: Long, title: Long, action: Long, composer: Composer, changed: Int) =
        composer.compose {
            val defaults = M3TopAppBarDefaults.topAppBarColors()
            fun or(value: Long, default: Color) = color(value).takeIf { it != Color.Unspecified } ?: default
            TopAppBarColors(or(container, defaults.containerColor), or(scrolled, or(container, defaults.scrolledContainerColor)),
                or(navigationIcon, defaults.navigationIconContentColor), or(title, defaults.titleContentColor),
                or(action, defaults.actionIconContentColor))
        }
}

/** TopAppBarDefaults under R8's name: c = topAppBarColors(), d = topAppBarColors(container, scrolled, navigation icon, title, action). */
object xf {
    @JvmStatic fun c(composer: Composer): wf = TopAppBarDefaults.colors(composer)
    @JvmStatic fun d(container: Long, scrolled: Long, navigationIcon: Long, title: Long, action: Long, composer: Composer, mask: Int): wf =
        TopAppBarDefaults.customColors(container, if (given(mask, 1)) scrolled else 0L, navigationIcon, title, action, composer, 0)
}

object Buttons {
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
                              composer: Composer, changed: Int, mask: Int) = composer.compose {
        IconButton({ onClick() }, if (given(mask, 1)) modifier ?: Modifier else Modifier, if (given(mask, 2)) enabled else true, slot(content))
    }

    /** The motion scheme's effects spec (MotionScheme.defaultEffectsSpec and its kin). */
    @JvmStatic fun rememberEffects(spec: app.tokens.EffectSpec, composer: Composer): app.animation.AnimationSpec =
        composer.compose { remember(spec) { app.animation.AnimationSpec(spec) } }

    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composer.compose {
        HorizontalDivider(if (given(mask, 0)) modifier ?: Modifier else Modifier,
            if (given(mask, 1)) thickness.dp else 1.dp, if (given(mask, 2)) color(color) else Color(0xFFCAC4D0))
    }
}

private object DropdownScopeInstance : app.layout.DropdownScope

object DropdownMenus {
    @JvmStatic fun menu(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
                        shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
                        composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.compose {
        DropdownMenu(expanded, { onDismissRequest() }, if (given(mask, 2)) modifier ?: Modifier else Modifier, RectangleShape, color(containerColor),
            tonalElevation.dp, shadowElevation.dp) { ComposableLambdas.invoke(content, DropdownScopeInstance, currentComposer, 6) }
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, …): R8 dropped the trailing icon (bit 4) and the rest. */
    @JvmStatic fun item(text: Any?, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                        composer: Composer, changed: Int, mask: Int) = composer.compose {
        DropdownMenuItem(slot(text), { onClick() }, if (given(mask, 2)) modifier ?: Modifier else Modifier, if (given(mask, 5)) enabled else true,
            leadingIcon?.let { slot(it) })
    }
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, contentWindowInsets, content). */
object Scaffold {
    @JvmStatic fun render(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                          containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any?, composer: Composer,
                          changed: Int, mask: Int) = composer.compose {
        androidx.compose.material3.Scaffold(modifier ?: Modifier, slot(topBar), slot(bottomBar),
            if (given(mask, 6)) color(containerColor) else Color.Unspecified, contentWindowInsets) { padding ->
            ComposableLambdas.invoke(content, padding, currentComposer, 0)
        }
    }
}

/** Scaffold under R8's name. */
object za {
    @JvmStatic fun a(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                     containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any?, composer: Composer,
                     changed: Int, mask: Int) =
        Scaffold.render(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
            contentWindowInsets, content, composer, changed, mask)
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) under R8's name; R8 dropped the border. */
object dd {
    @JvmStatic fun a(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
                     composer: Composer, changed: Int, mask: Int) = composer.compose {
        Surface(if (given(mask, 0)) modifier ?: Modifier else Modifier, null, if (given(mask, 2)) color(color) else Color.Unspecified, slot(content))
    }
}

/** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content) under R8's name; no mask. */
object w8_2 {
    @JvmStatic fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?, content: Any?,
                     composer: Composer, changed: Int) = composer.compose {
        NavigationBar(modifier ?: Modifier, color(containerColor)) { ComposableLambdas.invoke(content, app.layout.NavigationBarScope, currentComposer, 6) }
    }
}

/** NavigationBarDefaults under R8's name: a = the bar's tonal elevation in dp. */
object n8_2 {
    @JvmField val a = 3f
}

/**
 * NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource) on the
 * bar's row. R8 dropped its default mask: enabled and alwaysShowLabel come as false and take their defaults (true).
 */
object SpecialEffectsWindow {
    @JvmStatic fun item(scope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Any?, modifier: Modifier?, enabled: Boolean, label: Any?,
                        alwaysShowLabel: Boolean, colors: androidx.compose.material3.NavigationBarItemColors?, composer: Composer, changed: Int) =
        composer.compose {
            with(scope) { NavigationBarItem(selected, { onClick() }, slot(icon), modifier ?: Modifier, true, label?.let { slot(it) }, true, colors) }
        }
}

/** NavigationBarItemColors(7 packed colours) and copy(colours…, mask) as the Java callers build them. */
class NavigationBarItemColors(selectedIcon: Long, selectedText: Long, indicator: Long, unselectedIcon: Long, unselectedText: Long,
                              disabledIcon: Long, disabledText: Long) : androidx.compose.material3.NavigationBarItemColors(
    color(selectedIcon), color(selectedText), color(indicator), color(unselectedIcon), color(unselectedText), color(disabledIcon), color(disabledText)) {
    private constructor(colors: androidx.compose.material3.NavigationBarItemColors) : this(colors.selectedIconColor.packed, colors.selectedTextColor.packed,
        colors.selectedIndicatorColor.packed, colors.unselectedIconColor.packed, colors.unselectedTextColor.packed, colors.disabledIconColor.packed,
        colors.disabledTextColor.packed)

    companion object {
        private val Color.packed get() = value.toLong()

        @JvmStatic fun copy(colors: androidx.compose.material3.NavigationBarItemColors, selectedIcon: Long, selectedText: Long, indicator: Long,
                            unselectedIcon: Long, unselectedText: Long, mask: Int) =
            NavigationBarItemColors(colors.copy(color(selectedIcon), color(selectedText), color(indicator), color(unselectedIcon), color(unselectedText)))
    }
}

/** A colour of the scheme by token, and the scheme's cached default navigation item colours. */
object LocalThemeColors {
    @JvmStatic fun fromToken(scheme: ColorScheme, token: app.tokens.NavColors): Long = token.of(scheme).value.toLong()
    @JvmStatic fun cachedItemColors(scheme: ColorScheme): NavigationBarItemColors? = scheme.defaultNavigationBarItemColorsCached as NavigationBarItemColors?
    @JvmStatic fun cacheItemColors(scheme: ColorScheme, colors: NavigationBarItemColors?) { scheme.defaultNavigationBarItemColorsCached = colors }
}

/** A colour of the scheme by token (e) under R8's name. */
object p1_2 {
    @JvmStatic fun e(token: h1.ColorToken, composer: Composer): Long = composer.compose { token.of(LocalColorScheme.current).value.toLong() }
}

/** LocalTypography under R8's name (a), and a style by token (a(token)). */
object eg {
    @JvmField val a = LocalTypography
    @JvmStatic fun a(token: h1.p_2, composer: Composer) = composer.compose { LocalTypography.current.titleMedium }
}
