/*
 * A two-argument function holding every argument of one RenderColumnLayout call. Invoked with a
 * Composer, it calls RenderColumnLayout again with the same values, after checking that the list,
 * modifier and content are not null. It passes the changed flags on with their lowest bit set.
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
 * Restart body that calls RenderColumnLayout again with the captured arguments.
 */
public final class ColumnLayoutRestart implements Function2 {
    public final int type;
    public final int width;
    public final float weight;
    public final List childNodes;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    /**
     * The arguments keep RenderColumnLayout's order, except that the Composer given to invoke goes
     * in before the flags.
     */
    public ColumnLayoutRestart(int type, int width, float weight, List childNodes, Modifier modifier, Function2 content, int changed) {
        this.type = type;
        this.width = width;
        this.weight = weight;
        this.childNodes = childNodes;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer; p2 is cast to Integer and then ignored.
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        List childNodes = this.childNodes;
        Intrinsics.checkNotNullParameter(childNodes, "$childNodes");
        Modifier modifier = this.modifier;
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        Function2 fn = this.content;
        Intrinsics.checkNotNullParameter(fn, "$content");
        // Sets the lowest flag bit before updateChangedFlags, as every restart does.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.type;
        int i2 = this.width;
        float f = this.weight;
        PressHooksKt.RenderColumnLayout(i, i2, f, childNodes, modifier, fn, c, changedFlags);
        return Unit.INSTANCE;
    }
}
