// Stand-in for Material 3's app bars and their scroll behaviours, the scaffold, the navigation bar, badges and the
// surface (androidx.compose.material3): each is one recorded node with its flags and callbacks, slots composed below
// it in reading order (navigation icon, title, actions; top bar, content, bottom bar). Nothing is measured or scrolled.
package androidx.compose.material3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.dp

open class TopAppBarColors(val containerColor: Color, val scrolledContainerColor: Color, val navigationIconContentColor: Color,
                      val titleContentColor: Color, val actionIconContentColor: Color) {
    override fun toString() = "TopAppBarColors(container=$containerColor, title=$titleContentColor)"
}

object TopAppBarDefaults {
    @Composable
    fun topAppBarColors(containerColor: Color = MaterialTheme.colorScheme.surface, scrolledContainerColor: Color = containerColor,
                        navigationIconContentColor: Color = MaterialTheme.colorScheme.onSurface,
                        titleContentColor: Color = MaterialTheme.colorScheme.onSurface,
                        actionIconContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant) =
        TopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)
}

/** How far the bar is collapsed: its offset limit, offset and content offset in pixels. */
open class TopAppBarState(var heightOffsetLimit: Float, var heightOffset: Float, var contentOffset: Float)

@Composable
fun rememberTopAppBarState(initialHeightOffsetLimit: Float = -Float.MAX_VALUE, initialHeightOffset: Float = 0f, initialContentOffset: Float = 0f) =
    remember { TopAppBarState(initialHeightOffsetLimit, initialHeightOffset, initialContentOffset) }

interface TopAppBarScrollBehavior {
    val state: TopAppBarState
    val isPinned: Boolean
    val snapAnimationSpec: AnimationSpec<Float>?
    val flingAnimationSpec: DecayAnimationSpec<Float>?
    val nestedScrollConnection: NestedScrollConnection
}

/** The behaviours under their names: the bar stays (pinned), comes back on any scroll up, or collapses until the content's top. */
abstract class NamedScrollBehavior(private val name: String) : TopAppBarScrollBehavior, NestedScrollConnection {
    override val nestedScrollConnection: NestedScrollConnection get() = this
    override fun toString() = name
}

open class PinnedScrollBehavior(override val state: TopAppBarState, val canScroll: () -> Boolean) : NamedScrollBehavior("pinned") {
    override val isPinned = true
    override val snapAnimationSpec: AnimationSpec<Float>? = null
    override val flingAnimationSpec: DecayAnimationSpec<Float>? = null
}

open class EnterAlwaysScrollBehavior(override val state: TopAppBarState, override val snapAnimationSpec: AnimationSpec<Float>?,
                                     override val flingAnimationSpec: DecayAnimationSpec<Float>?, val canScroll: () -> Boolean) :
    NamedScrollBehavior("enterAlways") {
    override val isPinned = false
}

open class ExitUntilCollapsedScrollBehavior(override val state: TopAppBarState, override val snapAnimationSpec: AnimationSpec<Float>?,
                                            override val flingAnimationSpec: DecayAnimationSpec<Float>?, val canScroll: () -> Boolean) :
    NamedScrollBehavior("exitUntilCollapsed") {
    override val isPinned = false
}

@Composable
private fun RecordedTopAppBar(kind: String, title: @Composable () -> Unit, modifier: Modifier, navigationIcon: @Composable () -> Unit,
                              actions: @Composable RowScope.() -> Unit, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?) =
    currentComposer.recordNode(kind, {
        set(modifier) { this.modifier = it }
        flag("colors", colors)
        flag("scrollBehavior", scrollBehavior)
    }) {
        navigationIcon()
        title()
        RowScopeInstance.actions()
    }

@Composable
fun TopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
              actions: @Composable RowScope.() -> Unit = {}, colors: TopAppBarColors? = null, scrollBehavior: TopAppBarScrollBehavior? = null) =
    RecordedTopAppBar("TopAppBar", title, modifier, navigationIcon, actions, colors, scrollBehavior)

@Composable
fun LargeTopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
                   actions: @Composable RowScope.() -> Unit = {}, colors: TopAppBarColors? = null, scrollBehavior: TopAppBarScrollBehavior? = null) =
    RecordedTopAppBar("LargeTopAppBar", title, modifier, navigationIcon, actions, colors, scrollBehavior)

@Composable
fun Scaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {},
             containerColor: Color = Color.Unspecified, contentWindowInsets: WindowInsets? = null, content: @Composable (PaddingValues) -> Unit) =
    currentComposer.recordNode("Scaffold", {
        set(modifier) { this.modifier = it }
        flag("containerColor", containerColor.takeIf { it != Color.Unspecified })
        flag("contentWindowInsets", contentWindowInsets)
    }) {
        topBar()
        content(PaddingValues(0.dp, 0.dp, 0.dp, 0.dp))
        bottomBar()
    }

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape? = null, color: Color = Color.Unspecified, content: @Composable () -> Unit) =
    currentComposer.recordNode("Surface", {
        set(modifier) { this.modifier = it }
        flag("color", color.takeIf { it != Color.Unspecified })
    }) { content() }

@Composable
fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, content: @Composable RowScope.() -> Unit) =
    currentComposer.recordNode("NavigationBar", {
        set(modifier) { this.modifier = it }
        flag("containerColor", containerColor.takeIf { it != Color.Unspecified })
    }) { RowScopeInstance.content() }

open class NavigationBarItemColors(val selectedIconColor: Color, val selectedTextColor: Color, val selectedIndicatorColor: Color,
                              val unselectedIconColor: Color, val unselectedTextColor: Color, val disabledIconColor: Color,
                              val disabledTextColor: Color) {
    /** A copy with the given colours; Color.Unspecified keeps this one's. */
    fun copy(selectedIconColor: Color = Color.Unspecified, selectedTextColor: Color = Color.Unspecified,
             selectedIndicatorColor: Color = Color.Unspecified, unselectedIconColor: Color = Color.Unspecified,
             unselectedTextColor: Color = Color.Unspecified) = NavigationBarItemColors(
        selectedIconColor.or(this.selectedIconColor), selectedTextColor.or(this.selectedTextColor),
        selectedIndicatorColor.or(this.selectedIndicatorColor), unselectedIconColor.or(this.unselectedIconColor),
        unselectedTextColor.or(this.unselectedTextColor), disabledIconColor, disabledTextColor,
    )

    private fun Color.or(other: Color) = if (this == Color.Unspecified) other else this
    override fun toString() = "NavigationBarItemColors(selected=$selectedIconColor, unselected=$unselectedIconColor)"
}

@Composable
fun RowScope.NavigationBarItem(selected: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, modifier: Modifier = Modifier,
                               enabled: Boolean = true, label: (@Composable () -> Unit)? = null, alwaysShowLabel: Boolean = true,
                               colors: NavigationBarItemColors? = null) =
    currentComposer.recordNode("NavigationBarItem", {
        set(modifier) { this.modifier = it }
        flag("selected", selected)
        flag("enabled", enabled)
        flag("colors", colors)
        callback("onClick", onClick.takeIf { enabled })
    }) {
        icon()
        label?.invoke()
    }

@Composable
fun BadgedBox(badge: @Composable BoxScope.() -> Unit, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) =
    currentComposer.recordNode("BadgedBox", { set(modifier) { this.modifier = it } }) {
        BoxScopeInstance.content()
        BoxScopeInstance.badge()
    }

@Composable
fun Badge(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, content: (@Composable RowScope.() -> Unit)? = null) =
    currentComposer.recordNode("Badge", { set(modifier) { this.modifier = it } }) { content?.invoke(RowScopeInstance) }

