// Alias shim: R8's name for Compose foundation's throwIllegalArgumentException helper.
package f0;

public final class b_2 {
    public static void a(String message) { throw new IllegalArgumentException(message); }
}
