/*
 * Keeps the open state locally, seeded from the server's expanded prop, so a tap opens or closes
 * the section at once without waiting for the PHP side. The header's click flips that state and
 * reports it. The children are composed only while the section is open.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.render.NativeUINode
import app.render.RenderNode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import fonts.iconFont
import icons.iconGlyph

/**
 * Renders an `accordion` node: a header row with its `title` and a chevron that opens and closes the node's
 * children below it. `expanded` (default false) is the PHP side's state; each toggle goes back through
 * `on_toggle` as a toggle event with the new state.
 */
object AccordionRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val title = props.getString("title", "")
        val expandedProp = props.getBoolean("expanded", false)
        val onToggle = props.getCallbackId("on_toggle")
        // Keyed on the node id and the prop. The local state is recreated only when the server
        // sends a different expanded value. Example: the server says false and the user opens the
        // section, so it is true locally. If the server keeps sending false, it stays open. If the
        // server sends true, it is seeded again with true.
        val expanded = remember(node.id, expandedProp) { mutableStateOf(expandedProp) }
        // Has no keys, so the font family is built once for this position in the composition and
        // reused on every recomposition.
        val iconFontFamily = remember { FontFamily(iconFont()) }

        Column(modifier = modifier.fillMaxWidth()) {
            // clickable comes before padding, so the padded area is tappable too.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(role = Role.Button) {
                        // Flipped before sending so the event carries the new state. A callback id
                        // of 0 means no listener, and then nothing is sent.
                        expanded.value = !expanded.value
                        if (onToggle != 0) NativeElementBridge.sendToggleChangeEvent(onToggle, node.id, expanded.value)
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Text(iconGlyph(if (expanded.value) "expand_less" else "expand_more"), fontSize = 24.sp, fontFamily = iconFontFamily)
            }
            // Collapsing removes the children from composition, so any state they remember is
            // dropped and rebuilt when the section opens again.
            if (expanded.value) {
                Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp)) {
                    node.children.forEach { RenderNode(it) }
                }
            }
        }
    }
}
