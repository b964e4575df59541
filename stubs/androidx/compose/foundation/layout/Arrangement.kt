// Stand-in for Compose foundation's Arrangement (androidx.compose.foundation.layout): the named arrangements and
// spacedBy, recorded by name (nothing is measured). Java callers reach it as Arrangement.INSTANCE.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object Arrangement {
    /**
     * Unlike Compose, these interfaces have no arrange method, so nothing is positioned.
     */
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    @JvmName("spacedBy")
    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space, true, null)

    @JvmName("spacedBy")
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal =
        SpacedAligned(space, true) { size, layoutDirection -> alignment.align(0, size, layoutDirection) }

    @JvmName("spacedBy")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = SpacedAligned(space, false) { size, _ -> alignment.align(0, size) }

    /** Items [space] apart, the group placed by [alignment] (size, direction → offset). */
    class SpacedAligned(val space: Dp, val rtlMirror: Boolean, val alignment: ((Int, LayoutDirection) -> Int)?) : HorizontalOrVertical {
        override fun toString() = "spacedBy($space)"
    }
}
