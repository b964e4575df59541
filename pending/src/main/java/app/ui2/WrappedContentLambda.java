/*
 * Adapts a fixed set of drawing arguments to a two-argument function that Compose invokes with a
 * Composer and an Integer, replaying the same modifier, offsets, stroke width, shape and content
 * into w8_2.a on each call and returning Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Every call forwards the same stored values to w8_2.a.
 */
public final class WrappedContentLambda implements Function2 {
    public final Modifier modifier;
    public final long startOffset;
    public final long endOffset;
    public final float strokeWidth;
    public final g0.v2_2 shape;
    public final ComposableLambda content;

    /**
     * Fields are final and assigned only here, so every invocation sees identical arguments.
     */
    public WrappedContentLambda(
            Modifier modifier,
            long startOffset,
            long endOffset,
            float strokeWidth,
            g0.v2_2 shape,
            ComposableLambda content,
            int flags
    ) {
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer, so callers
        // must pass the active composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is only checked for being a non-null Integer. The value passed on comes from the
        // fixed 196609 through RecomposeScopeImplKt.updateChangedFlags, not from obj2.
        int i = RecomposeScopeImplKt.updateChangedFlags(196609);
        w8_2.a(
                this.modifier,
                this.startOffset,
                this.endOffset,
                this.strokeWidth,
                this.shape,
                this.content,
                composer,
                i
        );
        // Any result of w8_2.a is discarded; Unit.INSTANCE is the Kotlin no-value result Function2
        // expects.
        return Unit.INSTANCE;
    }
}
