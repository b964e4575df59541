// Alias shim for the Kotlin callers in app.render (PressHooks.kt): R8's names of Compose runtime members and
// Kotlin helpers, each forwarding in one line to the real member, plus the project's alias names that these
// callers use for classes and fields defined under another name.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Ref

// ComposerImpl (i1.s_2)
fun Composer.Y(key: Int): Composer = startRestartGroup(key)
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
fun Composer.X(key: Int) = startReplaceGroup(key)
fun Composer.V(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.A(): Boolean = skipping
fun Composer.R() = skipToGroupEnd()
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.L(): Any? = rememberedValue()
fun Composer.h0(value: Any?) = updateRememberedValue(value)
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)
fun Composer.l() = currentCompositionLocalMap
val Composer.T: Long get() = compositeKeyHashCode
val Composer.S: Boolean get() = inserting
fun Composer.a0() = startReusableNode()
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.k0() = useNode()

/** The restart block of a recompose scope (RecomposeScopeImpl's field); it can only be set. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

// Kotlin
fun <T> State<T>.getValue(): T = value
val <T> State<T>.f: State<T> get() = this
var Ref.FloatRef.b: Float
    get() = element
    set(value) { element = value }
var Ref.BooleanRef.b: Boolean
    get() = element
    set(value) { element = value }
var <T> Ref.ObjectRef<T>.b: T
    get() = element
    set(value) { element = value }
fun Modifier.g(other: Modifier): Modifier = then(other)

// Color (d2.r_2): Companion constants and members on the packed value
val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.c: Long get() = White.value.toLong()
val Color.Companion.f: Long get() = Transparent.value.toLong()
fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun Color.Companion.c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
fun Color.Companion.d(color: Long): Float = Color(color.toULong()).alpha

// Foundation scopes (RowScope, ColumnScopeInstance, RowScopeInstance, BoxScopeInstance)
fun RowScope.b(modifier: Modifier, alignment: Alignment.Vertical) = modifier.align(alignment)
fun RowScope.a(modifier: Modifier, weight: Float) = modifier.weight(weight)
val ColumnScopeInstance.a: ColumnScopeInstance get() = this
fun ColumnScopeInstance.a(modifier: Modifier, weight: Float, fill: Boolean) = modifier.weight(weight, fill)
val RowScopeInstance.a: RowScopeInstance get() = this

// Animation and text (x.w0_2 EnterTransition, FontFamily, FontWeight)
fun EnterTransition.a(enter: EnterTransition) = plus(enter)
val FontFamily.Companion.j_2: FontFamily get() = Monospace
val FontWeight.Companion.u: FontWeight get() = SemiBold
val FontWeight.Companion.v: FontWeight get() = Bold

// The project's other names for its own members (NodeLayout / NodeStyle)
val NodeLayout.position: Int get() = positionType
val NodeLayout.scroll: Int get() = flexWrap
val NodeStyle.cornerRadius: Float get() = borderRadius
val NodeStyle.backgroundColor: Int get() = bgColor

// The project's other names for its own classes
typealias ProtocolNames = RendererRegistry
typealias ClearFocusAction = FocusClearLambda
typealias AbsolutePositionPolicy = FlexMeasurePolicy
typealias FlexLayoutRestart = ModifierRenderer
typealias ContainerRestart = ChildrenRenderer
typealias ScrollableLayoutRestart = ComponentRenderer
typealias ScrollRowContent = FlowRowContent
typealias PressDownUpHandler = PointerHandler

/** PressHooks.kt's cacheReady and clearFocusAction under the names PressEventAction.kt reads. */
object PressHooks {
    val initialized: Boolean get() = cacheReady
    val cachedScope: FocusClearLambda? get() = clearFocusAction
}

fun FocusClearLambda.onPress() = a()
