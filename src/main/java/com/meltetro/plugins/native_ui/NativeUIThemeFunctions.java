/*
 * Exposes theme application as a bridge function. Set.execute receives the parameter map, posts
 * NativeUITheme.apply with it to the main looper and returns an empty map at once. Because apply
 * runs later, the empty result does not show whether the theme was read. A caller reading
 * NativeUITheme right after execute may still see the previous tokens.
 */
package com.meltetro.plugins.native_ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.meltetro.mobile.bridge.BridgeFunction;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NativeUIThemeFunctions {
    public static final int $stable = 0;
    public static final NativeUIThemeFunctions INSTANCE = new NativeUIThemeFunctions();

    public static final class Set implements BridgeFunction {
        public static final int $stable = 8;
        private final FragmentActivity context;

        public Set(FragmentActivity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        private static final void execute$lambda$0(Map $parameters) {
            Intrinsics.checkNotNullParameter($parameters, "$parameters");
            NativeUITheme.INSTANCE.apply($parameters);
        }

        @Override
        public Map<String, Object> execute(Map<String, ? extends Object> parameters) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // The Runnable captures this same map reference. Any change made to the map before the
            // post runs is therefore seen by apply.
            final Map<String, ? extends Object> map = parameters;
            // The theme state is applied on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    NativeUIThemeFunctions.Set.execute$lambda$0(map);
                }
            });
            return MapsKt.emptyMap();
        }
    }

    private NativeUIThemeFunctions() {
    }
}
