/*
 * Enumerates the QUEUE and STACK strategies; getEntries returns one shared EnumEntries list in
 * declaration order.
 */
package com.daltatec.plugins.toastkit.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ToastKitStrategy {
    QUEUE,
    STACK;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
