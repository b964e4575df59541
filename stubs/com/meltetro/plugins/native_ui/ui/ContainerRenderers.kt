// Interim stand-in for ContainerRenderersKt.totalDescendants (pending/…/ContainerRenderersKt.java, the compiled form of
// this package's top-level functions), which ScrollViewRenderer.kt calls. ContainerRenderersKt does not build yet
// (its menus need the icon and colour-scheme pieces of later jobs); once it does, this file goes and the Kotlin
// caller reaches it through a one-line forward.
package com.meltetro.plugins.native_ui.ui

import app.render.NativeUINode

/** Counts every node below [node]. */
internal fun totalDescendants(node: NativeUINode): Int = node.children.size + node.children.sumOf { totalDescendants(it) }
