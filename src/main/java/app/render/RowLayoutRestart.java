/*
 * Re-runs RenderRowLayout for a row's restart scope, using the width, height, weight, alignment,
 * children, modifier and content captured when the scope was registered. Compose calls invoke with
 * the Composer and an Integer. The Integer is read but unused, and the saved changed flags are
 * passed on instead. The result is always Unit.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import java.util.List;

/**
 * Both branches call RenderRowLayout with identical arguments, so kind selects a branch
 * without changing behaviour.
 */
public final class RowLayoutRestart implements Function2 {
    public final int kind;
    public final int width;
    public final int height;
    public final float weight;
    public final int alignment;
    public final List childNodes;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    /**
     * Parameter order differs from field order: weight comes first, and kind sits between changed
     * and childNodes, so callers must pass the arguments in this order.
     */
    public RowLayoutRestart(float weight, int width, int height, int alignment, int changed, int kind, List childNodes, Modifier modifier, Function2 content) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.alignment = alignment;
        this.childNodes = childNodes;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c;
        switch (this.kind) {
            case 0: {
                c = (Composer) p1;
                ((Integer) p2).intValue();
                List listExpr = this.childNodes;
                // Each captured reference is checked before use, and a null one throws with its
                // name in the message.
                Intrinsics.checkNotNullParameter(listExpr, "$childNodes");
                Modifier modifier = this.modifier;
                Intrinsics.checkNotNullParameter(modifier, "$modifier");
                Function2 fn = this.content;
                Intrinsics.checkNotNullParameter(fn, "$content");
                // Sets the lowest flag bit before updateChangedFlags, as every restart does.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For example, captured changed flags 6 become 7 before updateChangedFlags, and
                // RenderRowLayout receives that result rather than the Integer Compose passed in.
                PressHooksKt.RenderRowLayout(this.width, this.height, this.weight, this.alignment, listExpr, modifier, fn, c, changedFlags);
                break;
            }
            default: {
                c = (Composer) p1;
                ((Integer) p2).intValue();
                List listExpr2 = this.childNodes;
                Intrinsics.checkNotNullParameter(listExpr2, "$childNodes");
                Modifier modifier2 = this.modifier;
                Intrinsics.checkNotNullParameter(modifier2, "$modifier");
                Function2 fn2 = this.content;
                Intrinsics.checkNotNullParameter(fn2, "$content");
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same call as the first branch.
                PressHooksKt.RenderRowLayout(this.width, this.height, this.weight, this.alignment, listExpr2, modifier2, fn2, c, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
