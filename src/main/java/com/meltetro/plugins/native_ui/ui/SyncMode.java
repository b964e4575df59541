package com.meltetro.plugins.native_ui.ui;

public enum SyncMode {
    LIVE,
    BLUR,
    DEBOUNCE;

    /**
     * Built once from values(), so the declaration order fixes each entry's position.
     */
    private static final pb.a_2 entries = ac.a_2.w(values());

    public static pb.a_2 getEntries() {
        return entries;
    }
}
