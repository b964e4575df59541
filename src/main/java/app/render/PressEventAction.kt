package app.render

import com.meltetro.mobile.ui.nativerender.NativeElementBridge

/**
 * Lambda that fires a native press / long-press event when a composable is tapped.
 *
 * Unless [cacheReady] is set, [clearFocusAction] is notified first.
 * Mode 1 sends a long press, mode 0 sends a press only for a non-zero element id,
 * and any other mode always sends a press.
 */
public class PressEventAction(
    elementId: Int,
    index: Int,
    mode: Int,
) : () -> Any {
    public val elementId: Int

    public val index: Int

    public val mode: Int

    init {
        this.elementId = elementId
        this.index = index
        this.mode = mode
    }

    public override fun invoke(): Any {
        // Every mode notifies clearFocusAction before the bridge call unless cacheReady is
        // set, so the scope hears of the tap first.
        when (mode) {
            1 -> {
                if (!cacheReady) {
                    clearFocusAction?.invoke()
                }
                NativeElementBridge.sendLongPressEvent(elementId, index)
            }

            0 -> {
                if (!cacheReady) {
                    clearFocusAction?.invoke()
                }
                // Only mode 0 drops the press when the element id is 0; the other modes send for
                // any id.
                if (elementId != 0) {
                    NativeElementBridge.sendPressEvent(elementId, index)
                }
            }

            else -> {
                if (!cacheReady) {
                    clearFocusAction?.invoke()
                }
                NativeElementBridge.sendPressEvent(elementId, index)
            }
        }
        return Unit
    }
}
