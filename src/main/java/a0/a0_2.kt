package a0

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusManager

/** DisposableEffect blocks. Kind 17 (RenderTopLevelHost): focus is cleared when the host leaves or its focus manager changes. */
class a0_2(private val kind: Int, private val target: Any?) : xb.c_2 {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { (target as FocusManager).clearFocus() }
}
