// Alias shim: the select's names for things held under other names: NodeProps.getList (= getStringList), the plain
// form of Modifier.nuiA11y, and NodeRenderer.focusCleared / cachedScope?.clearFocus() (= PressHooks' initialized and
// cachedScope, as PressEventAction.kt reads them). Each forwards in one line.
package com.meltetro.plugins.native_ui.ui

import app.render.FocusClearLambda
import app.render.NodeProps
import app.render.NodeRenderer
import app.render.PressHooks
import androidx.compose.ui.Modifier

internal fun NodeProps.getList(key: String): List<String> = getStringList(key)

internal fun nuiA11y(modifier: Modifier, label: String, hint: String): Modifier = modifier.nuiA11y(label, hint)

internal val NodeRenderer.focusCleared: Boolean get() = PressHooks.initialized

internal val NodeRenderer.cachedScope: FocusClearLambda? get() = PressHooks.cachedScope

internal fun FocusClearLambda.clearFocus() = invoke()
