/*
 * Enumerates five text sizes from XS to XL; getEntries returns them in this order from one shared
 * list.
 */
package com.daltatec.plugins.toastkit.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ToastKitTextSize {
    XS,
    SM,
    BASE,
    LG,
    XL;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
