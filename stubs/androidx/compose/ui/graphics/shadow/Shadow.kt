// Stand-in for Compose UI's shadow API (androidx.compose.ui.graphics.shadow, ui 1.9).
package androidx.compose.ui.graphics.shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class Shadow(val radius: Dp, val color: Color) {
    override fun toString() = "Shadow($radius,$color)"
}
