/*
 * Exposes a bridge function that stores a transition type in RenderState.objectState and marks
 * RenderState as dirty. Set.execute reads "type" on the calling thread and uses "fade" when the
 * value is missing or not a String. It returns success true on every path that does not throw.
 */
package com.meltetro.plugins.native_ui;

import androidx.fragment.app.FragmentActivity;

import app.render.RenderState;

import com.meltetro.mobile.bridge.BridgeFunction;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeUITransitionFunctions {
    public static final int $stable = 0;
    public static final NativeUITransitionFunctions INSTANCE = new NativeUITransitionFunctions();

    public static final class Set implements BridgeFunction {
        public static final int $stable = 0;

        public Set(FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public Map<String, Object> execute(Map<String, ? extends Object> parameters) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            Object obj = parameters.get("type");
            // A non-string type such as 1 is not converted; like a missing one, it becomes "fade".
            String str = obj instanceof String ? (String) obj : null;
            if (str == null) {
                str = "fade";
            }
            RenderState.objectState.setValue(str);
            // dirty is set on every call, even when the type equals the one already stored.
            RenderState.dirty = true;
            return MapsKt.mapOf(new Pair("success", Boolean.TRUE));
        }
    }

    private NativeUITransitionFunctions() {
    }
}
