// Stand-in: R8's name for Material 3's ProvideContentColorTextStyle (d): the content composed with a colour and a
// text style given to it (SwitchLambda's library branch, case 0; no job runs it), and a box over a state (f).
@file:Suppress("UNCHECKED_CAST")
package f1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle

object j {
    /**
     * Ignores the colour and style that Material 3 provides to the content.
     */
    @JvmStatic fun d(contentColor: Long, textStyle: TextStyle, content: Any?, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>)(composer, 0)
    }

    /** A tooltip or snackbar box (RendererInvoker's library case 20): its content composed. */
    @JvmStatic fun f(state: app.ui2.vf, visible: MutableState<*>, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
