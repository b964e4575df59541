// Alias shim: the hash step that R8 outlined from Kotlin data-class hashCode for a String field.
package hashing;

public final class HashUtils {
    public static int combine(int acc, int multiplier, String value) { return (acc + value.hashCode()) * multiplier; }
}
