// Alias shim: NativeRouterKt is NativeRouter under another name (keepKeys; setCurrentPath = setPath).
package com.meltetro.mobile.ui.nativerender;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class NativeRouterKt {
    public static final SnapshotStateList keepKeys = NativeRouter.keepKeys;

    public static void setCurrentPath(PersistentList path) { NativeRouter.setPath(path); }
}
