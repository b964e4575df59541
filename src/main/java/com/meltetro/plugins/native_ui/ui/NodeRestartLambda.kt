/*
 * Holds a node renderer's arguments so the renderer can be called again with them later, choosing
 * the renderer by kind. The four-argument constructor stores a defaults mask and kind 0. The
 * five-argument one stores a kind and defaults 0; its trailing Byte only separates the two
 * signatures.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.render.NativeUINode
import app.render.RenderChildren
import app.render.RenderNodeWrapper
import app.render.renderStyledNode
import com.meltetro.mobile.ui.nativerender.NativeRenderKt
import app.compose.ChangedFlags
import com.meltetro.mobile.ui.nativerender.NativeScreens

/**
 * Restarts of the node renderers with the arguments they were called with: kind 2 the stack screen
 * (NativeScreens.renderScreen), 3 the tab screen (NativeRenderKt.renderScreen), 4 renderStyledNode, 5 RenderChildren; the
 * four-argument form restarts RenderNodeWrapper with its default mask.
 */
class NodeRestartLambda private constructor(
    private val node: NativeUINode,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    constructor(node: NativeUINode, modifier: Modifier?, changed: Int, defaults: Int) : this(node, modifier, changed, defaults, 0)

    constructor(node: NativeUINode, modifier: Modifier?, changed: Int, kind: Int, marker: Byte) : this(node, modifier, changed, 0, kind)

    /**
     * The second argument is ignored; the stored changed mask, with its low bit set and passed
     * through ChangedFlags.updateChangedFlags, is what each renderer receives.
     */
    override fun invoke(composer: Any?, force: Any?): Unit {
        composer as Composer
        val flags = ChangedFlags.updateChangedFlags(changed or 1)
        when (kind) {
            // Kinds 2, 3 and 5 require a non-null modifier and throw NullPointerException without
            // one; kind 4 and the default branch accept null.
            2 -> NativeScreens.renderScreen(node, modifier!!, composer, flags)
            3 -> NativeRenderKt.renderScreen(node, modifier!!, composer, flags)
            4 -> renderStyledNode(node, modifier, composer, flags)
            5 -> RenderChildren(node, modifier!!, composer, flags)
            else -> RenderNodeWrapper(node, modifier, flags, composer, defaults)
        }
        return Unit
    }
}
