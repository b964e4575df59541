// Alias shim: NativeUIStore is NativeRouter under another name (state = keepKeys, nodesByRoute = cache).
package com.meltetro.mobile.ui.nativerender;

public final class NativeUIStore {
    public static final androidx.compose.runtime.snapshots.SnapshotStateList state = NativeRouter.keepKeys;
    public static final androidx.compose.runtime.snapshots.SnapshotStateMap nodesByRoute = NativeRouter.cache;
}
