package app.render

import com.meltetro.mobile.ui.nativerender.NativeElementBridge

/**
 * Lambda that fires a native press / long-press event when a composable is tapped.
 *
 * Unless [PressHooks.initialized] is set, [PressHooks.cachedScope] is notified first.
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
        // Every mode notifies PressHooks.cachedScope before the bridge call unless initialized is
        // set, so the scope hears of the tap first.
        when (mode) {
            1 -> {
                if (!PressHooks.initialized) {
                    PressHooks.cachedScope?.onPress()
                }
                NativeElementBridge.sendLongPressEvent(elementId, index)
            }

            0 -> {
                if (!PressHooks.initialized) {
                    PressHooks.cachedScope?.onPress()
                }
                // Only mode 0 drops the press when the element id is 0; the other modes send for
                // any id.
                if (elementId != 0) {
                    NativeElementBridge.sendPressEvent(elementId, index)
                }
            }

            else -> {
                if (!PressHooks.initialized) {
                    PressHooks.cachedScope?.onPress()
                }
                NativeElementBridge.sendPressEvent(elementId, index)
            }
        }
        return Unit
    }
}
