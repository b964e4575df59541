/*
 * Cleans up when a DisposableEffect leaves composition, with the cleanup chosen by architecture.
 * It can drop a key from two HashMaps, run a callback and pass an object to a lifecycle, save a
 * registry entry's values, or drop a key from a snapshot list and a transition's size map. dispose
 * casts the three Object fields according to that kind.
 */
package app.render;

import androidx.lifecycle.u_2;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.collection.MutableScatterMap;
import java.util.Map;

public final class DisposableHandle
implements DisposableEffectResult {
    public final int architecture;
    public final Object fillMaxHeight;
    public final Object trackContent;
    public final Object width;

    public DisposableHandle(Object fillMaxHeight, Object width, Object trackContent, int architecture) {
        this.architecture = architecture;
        this.fillMaxHeight = fillMaxHeight;
        this.width = width;
        this.trackContent = trackContent;
    }

    @Override
    public final void dispose() {
        switch (this.architecture) {
            case 0: {
                // Here trackContent is the key, and both maps lose it so neither keeps state for a
                // key that is no longer composed.
                HashMap first = (HashMap)this.fillMaxHeight;
                String key = (String)this.trackContent;
                first.remove(key);
                ((HashMap)this.width).remove(key);
                return;
            }
            case 1: {
                ((Function0)this.fillMaxHeight).invoke();
                ((u_2)this.width).getLifecycle().b((f1.a_2)this.trackContent);
                return;
            }
            case 2: {
                t1.e_2 registry = (t1.e_2)this.fillMaxHeight;
                MutableScatterMap entries = registry.e;
                Object key = this.width;
                Object current = entries.get(key);
                t1.j entry = (t1.j)this.trackContent;
                // Only the still-registered entry writes back its values.
                if (current == entry) {
                    Map saved = registry.b;
                    Map values = entry.b();
                    // An empty value map removes the saved entry instead of storing an empty map.
                    if (values.isEmpty()) {
                        saved.remove(key);
                    } else {
                        saved.put(key, values);
                    }
                }
                return;
            }
            default: {
                SnapshotStateList list = (SnapshotStateList)this.fillMaxHeight;
                Object key = this.width;
                // The key leaves both the list and the target size map of the transition scope
                // held in trackContent.
                list.remove(key);
                ((AnimatedContentTransitionScopeImpl)this.trackContent).getTargetSizeMap().remove(key);
                return;
            }
        }
    }

    /**
     * Kind 0 shortcut; here the key goes to trackContent and the second map to width, in a
     * different argument order from the general constructor.
     */
    public DisposableHandle(HashMap fillMaxHeight, String trackContent, HashMap width) {
        this.architecture = 0;
        this.fillMaxHeight = fillMaxHeight;
        this.trackContent = trackContent;
        this.width = width;
    }
}
