// Stand-in for Compose UI's ComposeView (androidx.compose.ui.platform): an Android view that hosts a composition. Its
// content composes into its own recorded tree (see RecordedComposition), disposed when the view leaves its window.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Composes at setContent, not on attach, and after detaching shows nothing until setContent runs
 * again, unlike Compose.
 */
open class ComposeView(context: Context) : FrameLayout(context) {
    /** What the view shows, once content was set. */
    var recordedComposition: RecordedComposition? = null
        private set

    fun setContent(content: @Composable () -> Unit) {
        val wrapped: @Composable () -> Unit = { CompositionLocalProvider(LocalContext provides context) { content() } }
        recordedComposition?.setContent(wrapped) ?: run { recordedComposition = RecordedComposition.start(wrapped) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recordedComposition?.dispose()
        recordedComposition = null
    }
}
