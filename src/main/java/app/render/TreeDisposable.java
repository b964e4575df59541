/*
 * Removes its key from a shared tree map when the owning effect is disposed, so the map drops
 * entries for effects that have left the composition.
 */
package app.render;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.HashMap;

public final class TreeDisposable implements DisposableEffectResult {

    @Override
    public final void dispose() {
        this.treesByKey.remove((Integer) this.key);
    }
    public final HashMap treesByKey;

    public final int key;

    public TreeDisposable(final HashMap treesByKey, final int key) {
        this.treesByKey = treesByKey;
        this.key = key;
    }
}
