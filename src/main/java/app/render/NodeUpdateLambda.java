package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meltetro.mobile.ui.nativerender.NativeRenderKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Forwards stored item arguments to renderSearchField.
 */
public final class NodeUpdateLambda implements Function2 {
    public final String name;
    public final int x;
    public final int y;
    public final Modifier modifier;

    public final int index;
    public final int width;

    /**
     * index comes last here and in the renderSearchField call, after width and modifier.
     */
    public NodeUpdateLambda(String name, int x, int y, int width, Modifier modifier, int changed, int index) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.modifier = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Flags are always updateChangedFlags(1), whatever changed value is passed in.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        String name = this.name;
        NativeRenderKt.renderSearchField(name, this.x, this.y, this.width, this.modifier, composer, changedFlags, this.index);
        return Unit.INSTANCE;
    }
}
