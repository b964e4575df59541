// Alias shim: GestureAreaRenderer's name for the bound float states (RenderState.getFloat / getState / stateCache),
// which are ValueExpressions' resolveFloat / stateFor / stateCache; each forwards in one line.
package com.meltetro.plugins.native_ui.ui

import androidx.compose.runtime.MutableState
import app.render.ValueExpressions

@Suppress("UNCHECKED_CAST")
internal object RenderState {
    fun getFloat(id: Int): Float = ValueExpressions.resolveFloat(id)
    fun getState(id: Int): MutableState<Any?> = ValueExpressions.stateFor(id) as MutableState<Any?>
    val stateCache: MutableMap<Int, Any?> get() = ValueExpressions.stateCache as MutableMap<Int, Any?>
}
