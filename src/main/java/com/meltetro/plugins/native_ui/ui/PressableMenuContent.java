/*
 * Supplies the body of a pressable node's menu: it picks out the top_bar_action children and
 * renders each one as an attached menu item whose dismiss closes the menu. All items share one
 * MutableState, the expanded flag the caller owns, and write false to it through
 * PressableRenderer.setMenuOpen. The generic Function3 entry unboxes the changed mask and
 * delegates to the typed invoke.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.render.NativeUINode;

/**
 * Menu content: one attached item for each top_bar_action child, in child order. Children of any
 * other type are left out.
 */
final class PressableMenuContent implements Function3 {
    final NativeUINode $node;
    final MutableState $expanded$delegate;

    public PressableMenuContent(NativeUINode node, MutableState expanded$delegate) {
        $node = node;
        $expanded$delegate = expanded$delegate;
    }

    public static kotlin.Unit dismissMenuCallback(MutableState expanded$delegate) {
        return dismissMenu(expanded$delegate);
    }

    /**
     * Closes the menu by writing false to the shared state.
     */
    private static final kotlin.Unit dismissMenu(MutableState expanded$delegate) {
        PressableRenderer.setMenuOpen(expanded$delegate, false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke(scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The first argument, the menu scope, is never read.
     */
    public final void invoke(Object $this$ExpressiveMenu, Composer $composer, int it) {
        // 81 is 0b1010001 (bits 0, 4 and 6) and 16 is bit 4 alone; only that pattern allows the
        // early return.
        if ((it & 81) == 16) {
            // When the mask matches and the composer is skipping, the previous output is kept and
            // the children are not read at all.
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }

        // Matches are collected into a new list first, so a node without top_bar_action children
        // renders an empty menu.
        Iterable $this$filter$iv = $node.children;
        ArrayList actions = new ArrayList<>();
        for (Object element$iv$iv : $this$filter$iv) {
            if (Intrinsics.areEqual(((NativeUINode) element$iv$iv).type, "top_bar_action")) {
                actions.add(element$iv$iv);
            }
        }

        // Copied to a local so the lambda below captures the state object itself rather than this
        // instance.
        MutableState expanded$delegate = $expanded$delegate;
        int size = actions.size();
        int index = 0;
        while (index < size) {
            Object element$iv = actions.get(index);
            index++;
            NativeUINode actionNode = (NativeUINode) element$iv;
            // Every item uses the same group key and gets a callback bound to the same
            // expanded$delegate.
            $composer.startReplaceGroup(801731317);
            // Created on an item's first composition and read back on later ones, so
            // recompositions keep the same Function0 instance for that item.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0) () -> dismissMenuCallback(expanded$delegate);
                $composer.updateRememberedValue(it$iv);
            }

            Function0 dismiss = (Function0) it$iv;
            $composer.endReplaceGroup();
            // The item is rendered after its replace group has ended, so the group holds only the
            // remembered dismiss callback.
            ContainerRenderersKt.renderAttachedMenuItem(actionNode, dismiss, $composer, 48);
        }
    }
}
