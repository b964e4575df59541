// Alias shim: the project's other name for RenderStyles (PressHooks.kt's caller); each member forwards in one line.
package com.meltetro.mobile.ui.nativerender

import app.render.NodeProps

object RenderUtils {
    fun toColor(argb: Int): Long = RenderStyles.toColor(argb)
    fun cornerShape(radius: Float, props: NodeProps) = RenderStyles.buildCornerShape(radius, props)
}
