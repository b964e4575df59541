/*
 * A two-argument function object used as composable content: invoke treats its first argument as
 * the Compose Composer and draws the stored node. The kind value chosen at construction decides
 * which renderer handles the node: an action menu, a general node, or a list row. Every branch
 * returns Unit.
 */
package app.render;

import kotlin.Unit;
import com.meltetro.mobile.ui.nativerender.NativeRenderKt;
import com.meltetro.mobile.ui.nativerender.NativeScreens;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable content that renders its target node; kind selects the renderer.
 */
public final class RenderAction implements Function2 {
    /**
     * Chooses the renderer: 0 draws an action menu, 1 draws a general node, and any other value
     * draws a list row.
     */
    public final int kind;

    /**
     * The node handed to whichever renderer kind selects.
     */
    public final NativeUINode target;

    public RenderAction(final int arity, final int kind, final NativeUINode targetVal) {
        this.kind = kind;
        this.target = targetVal;
    }

    /**
     * The second argument is never read; only the Composer in p1 is passed on, together with
     * changed flags derived from 1 by updateChangedFlags.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.kind;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0: {
                final NativeUINode bodyNode = this.target;
                // Fails immediately if target is null, before the renderer is reached.
                Intrinsics.checkNotNullParameter(bodyNode, "$action");
                NativeScreens.renderActionMenu(bodyNode, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final NativeUINode bodyNode = this.target;
                Intrinsics.checkNotNullParameter(bodyNode, "$item");
                NativeRenderKt.renderNode(bodyNode, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Catches every kind other than 0 and 1, so an unexpected value still renders
            // something, as a list row.
            default: {
                NativeUINode bodyNode = this.target;
                Intrinsics.checkNotNullParameter(bodyNode, "$item");
                NativeRenderKt.renderListRow(bodyNode, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
