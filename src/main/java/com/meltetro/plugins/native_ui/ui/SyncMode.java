/*
 * Three sync modes; entries wraps values() once in a static field, and getEntries returns that
 * same EnumEntries list.
 */
package com.meltetro.plugins.native_ui.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncMode {
    LIVE,
    BLUR,
    DEBOUNCE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
