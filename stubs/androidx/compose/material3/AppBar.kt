// Stand-in for Material 3's top app bars and their scroll behaviours (androidx.compose.material3): each bar is one
// recorded node with its colours and scroll behaviour, slots composed below it in reading order (navigation icon,
// title, actions). Nothing is measured or scrolled. Java callers use the compiled forms (a Dp is a float there, a
// Color a long).
package androidx.compose.material3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class TopAppBarColors(val containerColor: Color, val scrolledContainerColor: Color, val navigationIconContentColor: Color,
                      val titleContentColor: Color, val actionIconContentColor: Color, val subtitleContentColor: Color = titleContentColor) {
    override fun toString() = "TopAppBarColors(container=$containerColor, title=$titleContentColor)"
}

object TopAppBarDefaults {
    /** The bar's colours from the theme's colour scheme. */
    @Composable
    fun topAppBarColors() = TopAppBarColors(MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.surface,
        MaterialTheme.colorScheme.onSurface, MaterialTheme.colorScheme.onSurface, MaterialTheme.colorScheme.onSurfaceVariant)

    /** The theme's colours with the given ones in their place (Color.Unspecified keeps a default; the scrolled container follows the container). */
    @Composable
    @JvmName("topAppBarColors")
    fun topAppBarColors(containerColor: Color = Color.Unspecified, scrolledContainerColor: Color = Color.Unspecified,
                        navigationIconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
                        actionIconContentColor: Color = Color.Unspecified, subtitleContentColor: Color = Color.Unspecified): TopAppBarColors {
        val defaults = topAppBarColors()
        fun Color.or(default: Color) = if (this == Color.Unspecified) default else this
        // An unspecified scrolled container follows the given container: containerColor red alone
        // gives red for both, whereas Compose keeps its default scrolled colour.
        return TopAppBarColors(containerColor.or(defaults.containerColor), scrolledContainerColor.or(containerColor.or(defaults.scrolledContainerColor)),
            navigationIconContentColor.or(defaults.navigationIconContentColor), titleContentColor.or(defaults.titleContentColor),
            actionIconContentColor.or(defaults.actionIconContentColor), subtitleContentColor.or(defaults.subtitleContentColor))
    }

    /**
     * All system bars here; Compose's default takes only their top and horizontal sides.
     */
    val windowInsets: WindowInsets
        @Composable get() = WindowInsetsHolder.current().systemBars
}

/** How far the bar is collapsed: its offset limit, offset and content offset in pixels. */
open class TopAppBarState(var heightOffsetLimit: Float, var heightOffset: Float, var contentOffset: Float)

/**
 * Held with remember, so unlike Compose's rememberSaveable state it is lost when the activity is
 * recreated.
 */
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
    /**
     * No scroll method is overridden, so the state's offsets never move, while Compose's
     * enterAlways and exitUntilCollapsed move them as content scrolls.
     */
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

/**
 * expandedHeight and windowInsets are ignored here; Compose sizes the bar and pads it for the
 * system bars with them.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
              actions: @Composable RowScope.() -> Unit = {}, expandedHeight: Dp = 64.dp, windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
              colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(), scrollBehavior: TopAppBarScrollBehavior? = null) =
    RecordedTopAppBar("TopAppBar", title, modifier, navigationIcon, actions, colors, scrollBehavior)

/**
 * collapsedHeight, expandedHeight and windowInsets are ignored here, unlike Compose.
 */
@Composable
@JvmName("LargeTopAppBar")
fun LargeTopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
                   actions: @Composable RowScope.() -> Unit = {}, collapsedHeight: Dp = 64.dp, expandedHeight: Dp = 152.dp,
                   windowInsets: WindowInsets = TopAppBarDefaults.windowInsets, colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
                   scrollBehavior: TopAppBarScrollBehavior? = null) =
    RecordedTopAppBar("LargeTopAppBar", title, modifier, navigationIcon, actions, colors, scrollBehavior)
