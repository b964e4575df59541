// Alias shim: totalDescendants as ScrollViewRenderer.kt calls it (a top-level function); forwards in one line to
// ContainerRenderersKt's.
package com.meltetro.plugins.native_ui.ui

import app.render.NativeUINode

internal fun totalDescendants(node: NativeUINode): Int = ContainerRenderersKt.totalDescendants(node)
