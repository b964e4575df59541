/*
 * Fans an event out to the callbacks registered under its name and always runs them on the main
 * thread. Registrations live in one static map keyed by event name, and every access to it in
 * dispatch holds the bus instance's lock. A call on the main thread invokes the callbacks
 * directly. Any other thread posts a kind-0 LifecycleTask that runs the same loop on the main
 * looper.
 */
package app.lifecycle;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LifecycleEventBus {
    public static final LifecycleEventBus INSTANCE;
    /**
     * Maps an event name to a List of Function1 callbacks, each taking the event's data Map;
     * guarded by the INSTANCE lock.
     */
    public static final LinkedHashMap listeners;
    /**
     * Bound to the main looper, so whatever it posts runs on the UI thread no matter which thread
     * dispatches.
     */
    public static final Handler mainHandler;

    static {
        INSTANCE = new LifecycleEventBus();
        listeners = new LinkedHashMap();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void dispatch(String event, Map data) {
        List snapshot;
        Intrinsics.checkNotNullParameter(data, "data");
        Log.d("MelteTroLifecycle", "📤 Posting event: " + event + " with data: " + data);
        // Copies the list while holding the lock, so callbacks can register or unregister during
        // delivery without changing the list being iterated; an unknown event yields an empty list
        // rather than null.
        synchronized (this) {
            List list = (List) listeners.get(event);
            snapshot = list != null ? CollectionsKt.toList(list) : EmptyList.INSTANCE;
        }
        if (snapshot.isEmpty()) {
            Log.d("MelteTroLifecycle", "📭 No listeners for event: ".concat(event));
            return;
        }
        // Already on the main thread, so callbacks run inline; each callback's exception is caught
        // and logged so one failing callback does not stop the rest.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            for (Object obj : snapshot) {
                try {
                    ((Function1) obj).invoke(data);
                } catch (Exception e) {
                    Log.e("MelteTroLifecycle", "❌ Error in callback for event ".concat(event), e);
                }
            }
            return;
        }
        // Uses the (target, payload, name, kind) constructor, so the snapshot is the target, data
        // the payload and the event name the name, exactly as case 0 unpacks them.
        mainHandler.post(new LifecycleTask(snapshot, data, event, 0));
    }
}
