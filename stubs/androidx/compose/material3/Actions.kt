// Stand-in for Material 3's buttons, chips, segmented buttons and progress indicators (androidx.compose.material3):
// each is one recorded node with its enabled/selected/progress flags and its onClick; the content is composed below it.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

@Composable
private fun RecordedButton(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) =
    currentComposer.recordNode(kind, {
        set(modifier) { this.modifier = it }
        flag("enabled", enabled)
        callback("onClick", onClick)
    }) { RowScopeInstance.content() }

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    RecordedButton("Button", onClick, modifier, enabled, content)

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    RecordedButton("OutlinedButton", onClick, modifier, enabled, content)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    RecordedButton("TextButton", onClick, modifier, enabled, content)

@Composable
fun FilledTonalButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    RecordedButton("FilledTonalButton", onClick, modifier, enabled, content)

@Composable
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier,
               enabled: Boolean = true, leadingIcon: (@Composable () -> Unit)? = null) =
    currentComposer.recordNode("FilterChip", {
        set(modifier) { this.modifier = it }
        flag("enabled", enabled)
        flag("selected", selected)
        callback("onClick", onClick)
    }) { leadingIcon?.invoke(); label() }

interface SingleChoiceSegmentedButtonRowScope : RowScope

private object SegmentedRowScopeInstance : SingleChoiceSegmentedButtonRowScope

@Composable
fun SingleChoiceSegmentedButtonRow(modifier: Modifier = Modifier, content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit) =
    currentComposer.recordNode("SingleChoiceSegmentedButtonRow", { set(modifier) { this.modifier = it } }) { SegmentedRowScopeInstance.content() }

/**
 * Takes no shape here, unlike Compose's SegmentedButton, which requires one such as
 * SegmentedButtonDefaults.itemShape.
 */
@Composable
fun SingleChoiceSegmentedButtonRowScope.SegmentedButton(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier,
                                                         enabled: Boolean = true, label: @Composable () -> Unit) =
    currentComposer.recordNode("SegmentedButton", {
        set(modifier) { this.modifier = it }
        flag("enabled", enabled)
        flag("selected", selected)
        callback("onClick", onClick)
    }) { label() }

@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    currentComposer.recordNode("LinearProgressIndicator", {
        set(modifier) { this.modifier = it }
        // The progress lambda is read once while recording; Compose reads it when drawing.
        flag("value", progress())
        // An unspecified colour is recorded as null; Compose's default is
        // ProgressIndicatorDefaults.linearColor.
        flag("color", color.takeIf { it != Color.Unspecified })
    })

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    currentComposer.recordNode("LinearProgressIndicator", {
        set(modifier) { this.modifier = it }
        flag("indeterminate", true)
        flag("color", color.takeIf { it != Color.Unspecified })
    })
