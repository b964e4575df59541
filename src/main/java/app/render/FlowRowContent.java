/*
 * Content lambda for a flow row: given the FlowRowScope, Composer and changed flags, it renders
 * each child NativeUINode in list order with a modifier built by PressHooksKt.applyChildModifier,
 * or skips the whole group when nothing changed.
 */
package app.render;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FlowRowContent implements Function3 {

    public final List children;
    public final int spacing;

    public FlowRowContent(List children, int spacing) {
        this.children = children;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // If the bits in 14 are unset, 4 or 2 is added from composer.changed(scope); for example
        // changed 16 with the scope unchanged gives 18, which matches the skip test.
        int intValue = ((Number) changedArg).intValue();
        // Skip recomposition when the scope is unchanged and the composer allows skipping
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(flowRowScope) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (NativeUINode node : (List<NativeUINode>) this.children) {
                NodeLayout layout = node.layout;

                // A node with a null layout counts as display 0 and position 0 and is rendered;
                // display 1 or positionType 1 leaves it out.
                int display = layout != null ? layout.display : 0;
                if (display != 1) {
                    int position = layout != null ? layout.positionType : 0;
                    if (position != 1) {
                        Modifier modifier = PressHooksKt.applyChildModifier(node, true, this.spacing, flowRowScope, composer);
                        PressHooksKt.RenderNode(node, modifier, 0, composer, 0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
