// Stand-in for what Compose UI's ComposeView/AndroidComposeView do to host a composition: composes content into a
// fresh recorded root on the main looper (a Recomposer on the main Handler plus a frame clock). Not a Compose API.
package androidx.compose.ui.platform

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Hosts content with no owner view, so frames are not tied to the display and the recorded root is
 * all it produces.
 */
class RecordedComposition private constructor(content: @Composable () -> Unit) {
    /** The root of the recorded tree; its children are what the content emitted. */
    val root = LayoutNode("Root")
    private val scope = CoroutineScope(Handler(Looper.getMainLooper()).asCoroutineDispatcher() + FrameClock)
    private val recomposer = Recomposer(scope.coroutineContext)
    private val composition = Composition(UiApplier(root), recomposer)

    init {
        GlobalSnapshotManager.ensureStarted()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        setContent(content)
    }

    /** Replaces what is shown. */
    fun setContent(content: @Composable () -> Unit) =
        composition.setContent { CompositionLocalProvider(LocalContext provides application) { content() } }

    fun dump(): String = root.dump()

    fun dispose() {
        composition.dispose()
        recomposer.cancel()
        scope.cancel()
    }

    private object FrameClock : MonotonicFrameClock {
        /**
         * Runs onFrame at once with the current time, while Compose's Android frame clock waits
         * for the next Choreographer frame.
         */
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
    }

    /** As on Android: a state written outside a composition is applied on the main looper, so that it recomposes. */
    private object GlobalSnapshotManager {
        private var started = false

        fun ensureStarted() {
            if (started) return
            started = true
            Snapshot.registerGlobalWriteObserver {
                // Posts one message per write, while Compose's GlobalSnapshotManager coalesces
                // writes so that at most one apply is pending.
                Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() }
            }
        }
    }

    companion object {
        /** As in an app's composition, LocalContext is there: the application, unless a host provides its own. */
        private val application: android.content.Context
            get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context

        /**
         * Composes [content] at once (call on the main thread); recompositions and effects run as the main looper
         * runs (after a state change from outside: Snapshot.sendApplyNotifications(), then let the looper run).
         */
        fun start(content: @Composable () -> Unit) = RecordedComposition(content)
    }
}

/**
 * Runs composable [content] in this composer from code that holds the composer itself (the compiled form the
 * decompiled callers use): a composable lambda is, once compiled, a function of (Composer, changed flags).
 */
@Suppress("UNCHECKED_CAST")
fun <T> androidx.compose.runtime.Composer.compose(content: @Composable () -> T): T = (content as (androidx.compose.runtime.Composer, Int) -> T)(this, 1)
