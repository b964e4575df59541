/*
 * Checks that NativeUITransition.Set changes the transition an AnimatedContent reports, through
 * the shared RenderState.objectState. A StateLambda over that state is passed as transitionSpec.
 * The AnimatedContent's transition flag is read before and after each Set, with apply
 * notifications and a looper drain making each write visible. reset clears objectState, so the
 * next test starts from the default.
 */
package com.meltetro.plugins.native_ui

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.RecordedComposition
import androidx.fragment.app.FragmentActivity
import app.render.RenderState
import com.meltetro.mobile.bridge.BridgeFunctionRegistry
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renderlambdas.StateLambda
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

/** NativeUITransition.Set from the PHP side picks the preset that the tab content's AnimatedContent uses. */
@RunWith(RobolectricTestRunner::class)
class TransitionTest {
    @After
    fun reset() {
        RenderState.objectState.value = null
    }

    @Test
    fun theChosenPresetReachesTheContentTransition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BridgeFunctionRegistry.register("NativeUITransition.Set", NativeUITransitionFunctions.Set(activity))
        // As TabContentRenderer shows the tab content: the spec is remembered once and reads the state.
        val spec = StateLambda(RenderState.objectState, 10)
        val shown = RecordedComposition.start {
            AnimatedContent("1|home", transitionSpec = spec as AnimatedContentTransitionScope<String>.() -> ContentTransform, label = "tab-content") { }
        }
        shadowOf(Looper.getMainLooper()).idle()
        fun transition() = shown.root.findByKind("AnimatedContent").single().flags["transition"] as String
        // The transition before any Set, kept for comparison after the empty call below.
        val fade = transition()

        val answer = WebviewPHPRuntime().callBridge("NativeUITransition.Set", mapOf("type" to "slide_from_right"))
        // The reply wraps data.success true in a status success envelope.
        assertEquals("""{"status":"success","data":{"success":true}}""", answer)
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.render.getEnterExitTransition("slide_from_right").toString(), transition())
        // slide_from_right enters with a horizontal slide that starts at 100%; on failure the
        // actual transition is printed.
        assert(transition().startsWith("slideInHorizontally(100%")) { transition() }

        // An empty map sets no type, so the transition goes back to the default.
        WebviewPHPRuntime().callBridge("NativeUITransition.Set", emptyMap())
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fade, transition())
    }
}
