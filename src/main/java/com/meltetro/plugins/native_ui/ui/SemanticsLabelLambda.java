/*
 * Routes one Function1 class to the semantics block of either the activity indicator or the badge
 * by kind, passing the stored label along. Any other kind throws IllegalStateException when the
 * lambda is invoked, not when it is constructed.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda group of the remembered semantics blocks that set a node's accessibility label; kind 2 is the activity
 * indicator's, kind 3 the badge's.
 */
final class SemanticsLabelLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    private final String a11yLabel;
    private final int kind;

    SemanticsLabelLambda(String a11yLabel, int kind) {
        this.a11yLabel = a11yLabel;
        this.kind = kind;
    }

    /**
     * The receiver is passed through untouched, and the Unit the renderer's block returns becomes
     * the lambda's result.
     */
    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        switch (kind) {
            case 2:
                return ActivityIndicatorRenderer.applyLabelSemantics(a11yLabel, receiver);
            case 3:
                return BadgeRenderer.applyLabelSemantics(a11yLabel, receiver);
            default:
                throw new IllegalStateException("no semantics block of kind " + kind);
        }
    }
}
