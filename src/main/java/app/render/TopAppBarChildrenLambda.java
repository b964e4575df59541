/*
 * Action-row content for the top app bars in TopAppBarContent. Each kind checks its RowScope
 * receiver, then, unless composition is skipping, renders every captured child in list order
 * through NativeScreens.renderActionMenu. The kinds differ only in the receiver name in the null
 * check; kind 0 serves LargeTopAppBar and kind 1 TopAppBar.
 */
package app.render;

import androidx.compose.runtime.Composer;

import com.meltetro.mobile.ui.nativerender.NativeScreens;

import androidx.compose.foundation.layout.RowScope;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TopAppBarChildrenLambda implements Function3 {
    public final int kind;
    /**
     * Held by reference, not copied, so changes made to the list between compositions show up in
     * the next render.
     */
    public final ArrayList $children;

    public TopAppBarChildrenLambda(int kind, ArrayList children) {
        this.kind = kind;
        this.$children = children;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // scope is only null-checked; the children are drawn through composer alone.
                Intrinsics.checkNotNullParameter(scope, "$this$LargeTopAppBar");
                Composer skippingComposer;
                // When mask 0x51 gives 16 and getSkipping() returns true, only skipToGroupEnd() runs and no action is
                // rendered.
                if ((changed & 0x51) == 16 && (skippingComposer = (Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ArrayList children = this.$children;
                    // size is read once, so items added during the loop are not visited, and
                    // removing items makes get throw.
                    int size = children.size();
                    int i = 0;
                    while (i < size) {
                        Object child = children.get(i);
                        i++;
                        // Each child gets 0 as the last argument, whatever changed holds.
                        NativeScreens.renderActionMenu((NativeUINode) child, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same as kind 0 apart from the receiver name checked.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                Composer skippingComposer;
                if ((changed & 0x51) == 16 && (skippingComposer = (Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ArrayList children = this.$children;
                    int size = children.size();
                    int i = 0;
                    while (i < size) {
                        Object child = children.get(i);
                        i++;
                        NativeScreens.renderActionMenu((NativeUINode) child, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 and 1 repeats kind 1 exactly.
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                Composer skippingComposer;
                if ((changed & 0x51) == 16 && (skippingComposer = (Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ArrayList children = this.$children;
                    int size = children.size();
                    int i = 0;
                    while (i < size) {
                        Object child = children.get(i);
                        i++;
                        NativeScreens.renderActionMenu((NativeUINode) child, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
