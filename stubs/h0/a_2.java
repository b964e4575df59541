// Alias shim: R8's name for the foundation helper that throws IllegalArgumentException with a message.
package h0;

public final class a_2 {
    public static void a(String message) { throw new IllegalArgumentException(message); }
}
