// Stand-in for media3's Assertions.checkState (alias name).
package app.asserts;

public final class Conditions {
    public static void require(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
