package com.daltatec.plugins.toastkit.model;

import pb.a_2;

/**
 * The installer adds one host per constant in this order, and each new constant needs its own
 * gravity case there.
 */
public enum ToastKitPosition {
    TOP,
    CENTER,
    BOTTOM;

    public static a_2 getEntries() {
        return ENTRIES;
    }

    private static final a_2 ENTRIES = ac.a_2.w(values());
}
