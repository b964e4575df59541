/*
 * Pointer input handler that, for each gesture in the scope, runs a PressSequenceEffect built from
 * the stored node id and x and y offsets.
 */
package app.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import com.meltetro.mobile.ui.nativerender.PressSequenceEffect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {
    public final int nodeId;
    public final int offsetX;
    public final int offsetY;

    public PointerHandler(int nodeId, int offsetX, int offsetY) {
        this.nodeId = nodeId;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        final int offsetY = this.offsetY;
        final int nodeId = this.nodeId;
        final int offsetX = this.offsetX;

        // One PressSequenceEffect is created per invoke call and handed to awaitEachGesture; when
        // the call suspends, the COROUTINE_SUSPENDED marker is returned so the coroutine can
        // resume later, otherwise Unit.
        Object c = ForEachGestureKt.awaitEachGesture(scope, new PressSequenceEffect(nodeId, offsetX, offsetY), continuation);
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
