// Stand-in for media3-common's Assertions: checkState.
package androidx.media3.common.util;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
