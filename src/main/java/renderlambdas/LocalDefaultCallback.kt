/*
 * Answers by kind: kind 9 sends the system back event and returns Unit, and every other kind
 * returns false with no side effect.
 */
package renderlambdas

import com.meltetro.mobile.ui.nativerender.NativeElementBridge

/**
 * Default-value factories of the spring flags in HostFlags (kinds 5-8): a flag is off unless a host provides it. Kind 9
 * is the tab screen's back handler: the back press goes to the PHP side as the system back.
 */
class LocalDefaultCallback(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 9) {
            NativeElementBridge.sendSystemBackEvent()
            return Unit
        }
        return false
    }
}
