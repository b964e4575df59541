/*
 * Enumerates four text weights from NORMAL to BOLD; getEntries returns them in this order from one
 * shared list.
 */
package com.daltatec.plugins.toastkit.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ToastKitTextWeight {
    NORMAL,
    MEDIUM,
    SEMIBOLD,
    BOLD;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
