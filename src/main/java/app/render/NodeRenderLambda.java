/*
 * Captures the arguments for one renderSearchScreen call and replays them each time Compose
 * invokes it with a Composer, returning Unit. The stored values are passed unchanged on every
 * invocation; only the composer differs between calls.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import com.meltetro.mobile.ui.nativerender.NativeRenderKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the stored render arguments to renderSearchScreen.
 */
public final class NodeRenderLambda implements Function2 {

    public final String name;
    public final int x;
    public final int y;
    public final Modifier modifier;
    public final ArrayList items;
    public final String tag;

    /**
     * The constructor order name, items, tag, x, y, modifier is the order passed to
     * renderSearchScreen, not the field declaration order.
     */
    public NodeRenderLambda(String name, ArrayList items, String tag, int x, int y, Modifier modifier, int changed) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.modifier = modifier;
        this.items = items;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;

        // Flags are recomputed from updateChangedFlags(65) on every call rather than taken from the incoming
        // changed value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        String name = this.name;
        String tag = this.tag;
        ArrayList items = this.items;

        NativeRenderKt.renderSearchScreen(name, items, tag, this.x, this.y, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
