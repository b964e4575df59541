package app.render;

import java.util.ArrayList;

import com.meltetro.mobile.ui.nativerender.NativeRenderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the stored render arguments to renderSearchScreen.
 */
public final class NodeRenderLambda implements Function2 {

    public final String name;
    public final int x;
    public final int y;
    public final w1.r_2 modifier;
    public final ArrayList items;
    public final String tag;

    public NodeRenderLambda(String name, ArrayList items, String tag, int x, int y, w1.r_2 modifier, int changed) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.modifier = modifier;
        this.items = items;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        i1.n_2 composer = (i1.n_2) composerArg;

        // Flags are recomputed from G(65) on every call rather than taken from the incoming
        // changed value.
        int changedFlags = i1.t_2.G(65);
        String name = this.name;
        String tag = this.tag;
        ArrayList items = this.items;

        // x and y are forwarded in stored order, with modifier placed before composer.
        NativeRenderKt.renderSearchScreen(name, items, tag, this.x, this.y, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
