package app.ui2;
import androidx.compose.ui.Modifier;

/**
 * Every call forwards the same stored values to w8_2.a.
 */
public final class WrappedContentLambda implements xb.e_2 {
    public final Modifier modifier;
    public final long startOffset;
    public final long endOffset;
    public final float strokeWidth;
    public final g0.v2_2 shape;
    public final q1.d_2 content;

    public WrappedContentLambda(
            Modifier modifier,
            long startOffset,
            long endOffset,
            float strokeWidth,
            g0.v2_2 shape,
            q1.d_2 content,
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
        i1.n_2 composer = (i1.n_2) obj;
        ((Integer) obj2).getClass();
        // obj2 is only checked for being a non-null Integer. The value passed on comes from the
        // fixed 196609 through i1.t_2.G, not from obj2.
        int i = i1.t_2.G(196609);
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
        return ib.n_2.a;
    }
}
