// Stand-in for Compose UI's layout node tree (androidx.compose.ui.node): every emitted composable is one recorded
// node (its kind, text, flags, content description, callbacks and modifier chain); nothing is measured or drawn.
// The finder (by text, content description or kind; click; value change; drag) and the indented dump read this tree.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.QueuedPointerInputScope
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The tree grows top down here: UiApplier puts each node into its parent as soon as it is created.
 * Compose's UiApplier instead inserts each node bottom up, once its children are in place.
 */
interface ComposeUiNode {
    var measurePolicy: MeasurePolicy?
    var compositionLocalMap: CompositionLocalMap?
    var compositeKeyHash: Int
    var modifier: Modifier

    companion object {
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { measurePolicy = it }
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { compositionLocalMap = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { compositeKeyHash = it }
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { modifier = it }
        val ApplyOnDeactivatedNodeAssertion: ComposeUiNode.() -> Unit = {}
    }
}

class LayoutNode(var kind: String = "Layout") : ComposeUiNode {
    var parent: LayoutNode? = null
        private set
    val children = mutableListOf<LayoutNode>()
    var text: String? = null
    var contentDescription: String? = null
    /** enabled, selected, checked, value and the style values the composable was given. */
    val flags = LinkedHashMap<String, Any?>()
    /** The callbacks the composable was given: onClick, onValueChange, onCheckedChange … */
    val callbacks = LinkedHashMap<String, Function<*>>()
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap? = null
    override var compositeKeyHash: Int = 0
    /**
     * Setting a policy here only stores it and may rename the node, while Compose's LayoutNode
     * also requests a new measure.
     */
    override var measurePolicy: MeasurePolicy? = null
        set(value) {
            field = value
            value?.kind?.let { kind = it }
        }

    internal fun insert(index: Int, child: LayoutNode) {
        child.parent = this
        children.add(index, child)
    }

    internal fun removeAt(index: Int, count: Int) = repeat(count) { children.removeAt(index).parent = null }

    /** This node and all below it, depth first. */
    fun all(): List<LayoutNode> = listOf(this) + children.flatMap { it.all() }

    fun findByText(text: String): List<LayoutNode> = all().filter { it.text == text }

    fun findByContentDescription(description: String): List<LayoutNode> = all().filter {
        it.contentDescription == description ||
            it.modifier.elements.any { e -> e.name == "contentDescription" && e.args.firstOrNull() == description }
    }

    fun findByKind(kind: String): List<LayoutNode> = all().filter { it.kind == kind }

    /** Clicks this node or its nearest clickable ancestor, as a tap on it would. */
    fun click() {
        var node: LayoutNode? = this
        while (node != null) {
            (node.callbacks["onClick"] as? () -> Unit)?.let { return it() }
            node.modifier.elements.lastOrNull { it.name in CLICKABLE }?.let { e ->
                @Suppress("UNCHECKED_CAST")
                return (e.args.last { it is Function0<*> } as () -> Any?).invoke().let {}
            }
            node = node.parent
        }
        throw AssertionError("nothing clickable at or above $kind ${text ?: ""}")
    }

    /** Delivers a new value to this node's value callback (onValueChange, onCheckedChange …). */
    @Suppress("UNCHECKED_CAST")
    fun changeValue(value: Any?) {
        val callback = VALUE_CALLBACKS.firstNotNullOfOrNull { callbacks[it] }
            ?: throw AssertionError("$kind has no value callback")
        (callback as (Any?) -> Unit)(value)
    }

    /** Drags this node or its nearest ancestor with pointer input by ([dx], [dy]): one pointer down, moved, then up. */
    fun drag(dx: Float, dy: Float) {
        val handler = generateSequence(this) { it.parent }.firstNotNullOfOrNull { node ->
            node.modifier.elements.lastOrNull { it.name == "pointerInput" }?.args?.last() as? PointerInputEventHandler
        } ?: throw AssertionError("nothing draggable at or above $kind ${text ?: ""}")
        val scope = QueuedPointerInputScope()
        val moved = Offset(dx, dy)
        listOf(PointerInputChange(1, true), PointerInputChange(1, true, moved, Offset(0f, 0f)), PointerInputChange(1, false, moved))
            .forEach { scope.events.trySend(PointerEvent(listOf(it))) }
        CoroutineScope(Dispatchers.Unconfined).launch { with(handler) { scope.invoke() } }.cancel()
    }

    /** One line per node, children indented by two spaces: what the screen shows. */
    fun dump(): String = StringBuilder().also { dump(it, 0) }.toString()

    private fun dump(out: StringBuilder, depth: Int) {
        out.append("  ".repeat(depth)).append(kind)
        (measurePolicy as? androidx.compose.ui.layout.RecordedMeasurePolicy)?.settings?.forEach { out.append(' ').append(it) }
        text?.let { out.append(" \"").append(it).append('"') }
        contentDescription?.let { out.append(" desc=\"").append(it).append('"') }
        flags.forEach { (k, v) -> out.append(' ').append(k).append('=').append(v) }
        if (modifier.elements.isNotEmpty()) out.append(" | ").append(modifier.elements.joinToString(" "))
        out.append('\n')
        children.forEach { it.dump(out, depth + 1) }
    }

    override fun toString(): String = "$kind${text?.let { " \"$it\"" } ?: ""}"

    private companion object {
        val CLICKABLE = setOf("clickable", "combinedClickable", "selectable", "toggleable")
        val VALUE_CALLBACKS = listOf("onValueChange", "onCheckedChange", "onSelectionChange")
    }
}

class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) = current.insert(index, instance)
    /**
     * Ignored here, unlike Compose's UiApplier, where this is the insert that builds the tree.
     */
    override fun insertBottomUp(index: Int, instance: LayoutNode) {}
    override fun remove(index: Int, count: Int) = current.removeAt(index, count)
    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)
    override fun onClear() = root.removeAt(0, root.children.size)
}

/**
 * Emits one recorded node of the given kind into the composition: [update] sets its values the way Compose's
 * Updater does (only when they change), [content] composes its children.
 */
inline fun Composer.recordNode(kind: String, update: Updater<LayoutNode>.() -> Unit, content: () -> Unit = {}) {
    startNode()
    if (inserting) createNode { LayoutNode(kind) } else useNode()
    Updater<LayoutNode>(this).update()
    content()
    endNode()
}

/** Sets a flag of the node when [value] differs from the last one set. */
fun Updater<LayoutNode>.flag(name: String, value: Any?) = set(value) { if (it == null) flags.remove(name) else flags[name] = it }

fun Updater<LayoutNode>.callback(name: String, value: Function<*>?) =
    set(value) { if (it == null) callbacks.remove(name) else callbacks[name] = it }
