/*
 * Enumerates three vertical positions; the installer adds one overlay host per entry, in this
 * order.
 */
package com.daltatec.plugins.toastkit.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ToastKitPosition {
    TOP,
    CENTER,
    BOTTOM;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
