/*
 * Keeps shared routing state in static Compose snapshot containers: a list of keys to keep, the
 * current route key and a cache keyed by string. removeUnusedEntries shrinks the cache to the keys
 * in keepKeys plus the current route key. setPath stores a new path and, when that path is shorter
 * than the stored one, sends one system back event for each dropped entry. Every caller reads and
 * writes the same static fields.
 */
package com.meltetro.mobile.ui.nativerender;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Set;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.collections.EmptyList;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

import app.render.NativeUINode;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class NativeRouter {

    public static final SnapshotStateList keepKeys = new SnapshotStateList();
    public static final SnapshotMutableState routeKey = (SnapshotMutableState) SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final SnapshotStateMap cache = new SnapshotStateMap();
    public static NativeUINode currentRoot;

    public static List currentPath = EmptyList.INSTANCE;

    // 保持キーにも現在のルートにも含まれないエントリを削除
    public static void removeUnusedEntries() {
        // The set of surviving keys is built first. A null routeKey adds nothing, so an empty
        // keepKeys with no route removes every cache entry.
        Set set = new LinkedHashSet();
        set.addAll(keepKeys);
        String it = (String) routeKey.getValue();
        if (it != null) {
            set.add(it);
        }

        SnapshotStateMap store = cache;

        // Keys are gathered in one loop and removed in a second, so the cache is never changed
        // while its key set is being iterated.
        ArrayList unusedKeys = new ArrayList();
        Set keys = store.keySet();

        for (Object key : keys) {
            if (!set.contains((String) key)) {
                unusedKeys.add(key);
            }
        }

        for (Object key : unusedKeys) {
            store.remove((String) key);
        }

    }

    public static void setPath(PersistentList newPath) {

        // 同じなら何もしない
        if (newPath.equals(NativeRouter.currentPath)) {
            return;
        }

        // 戻る回数を計算
        int backCount = NativeRouter.currentPath.size() - newPath.size();

        if (backCount > 0) {
            for (int i = 0; i < backCount; i++) {
                NativeElementBridge.Companion.sendSystemBackEvent();
            }
        }
        // The new path becomes the value that the next setPath call compares against and measures.
        NativeRouter.currentPath = CollectionsKt.toList(newPath);


    }
}
