/*
 * On entry, this DisposableEffect body stores in the shared clearFocusAction a FocusClearLambda
 * built over the target focus manager, and returns RootDisposable for the effect's exit.
 */
package renderlambdas

import androidx.compose.ui.focus.FocusManager
import app.render.FocusClearLambda
import app.render.clearFocusAction
import app.render.RootDisposable

/**
 * DisposableEffect blocks. Kind 17 (RenderTopLevelHost, the screen root): while the root is shown, a press first clears
 * the text focus through its focus manager (PressHooks.kt's clearFocusAction, PressHooksKt.clearFocusAction to the Java callers);
 * RootDisposable forgets that when the root leaves.
 */
class FocusClearEffect(private val kind: Int, private val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        // Each run replaces the stored action, so the root entered most recently is the one whose
        // focus manager is used.
        clearFocusAction = FocusClearLambda(target as FocusManager, 0)
        return RootDisposable()
    }
}
