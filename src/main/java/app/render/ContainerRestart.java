/*
 * Holds the arguments of one RenderContainer call and, when invoked with a Composer, calls
 * RenderContainer again with them. childNodes and content are checked for null first. The captured
 * changed flags go through updateChangedFlags with their lowest bit set.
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
 * Restart body that calls RenderContainer again with the captured arguments.
 */
public final class ContainerRestart implements Function2 {
    public final int type;
    public final int width;
    public final int height;
    public final float weight;
    public final int alignment;
    public final List childNodes;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    /**
     * The constructor takes weight first and changed before the list, modifier and content, an
     * order unlike both the fields and RenderContainer's arguments; every caller must match it.
     */
    public ContainerRestart(float weight, int type, int width, int height, int alignment, int changed, List childNodes, Modifier modifier, Function2 content) {
        this.type = type;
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
        Composer c = (Composer) p1;
        ((Integer) p2).getClass();
        List listExpr = this.childNodes;
        Intrinsics.checkNotNullParameter(listExpr, "$childNodes");
        Function2 fn = this.content;
        Intrinsics.checkNotNullParameter(fn, "$content");
        // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them, as each restart passes
        // them on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.type;
        int i2 = this.width;
        int i3 = this.height;
        float f = this.weight;
        int i4 = this.alignment;
        // RenderContainer takes type, width, height, weight and alignment in that order, then the
        // list, modifier, content, composer and flags.
        PressHooksKt.RenderContainer(i, i2, i3, f, i4, listExpr, this.modifier, fn, c, changedFlags);
        return Unit.INSTANCE;
    }
}
