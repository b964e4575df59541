package com.daltatec.plugins.toastkit.model;

import pb.a_2;

/**
 * Declaration order sets ordinals and the order getEntries returns, smallest first.
 */
public enum ToastKitTextSize {
    XS,
    SM,
    BASE,
    LG,
    XL;

    public static a_2 getEntries() {
        return ENTRIES;
    }

    private static final a_2 ENTRIES = ac.a_2.w(values());
}
