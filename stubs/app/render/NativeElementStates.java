// Alias shim: NativeElementStates is RenderState under another name (its callers read a state only to initialise it).
package app.render;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

public final class NativeElementStates {
    public static final SnapshotMutableState state = RenderState.nullableState;
}
