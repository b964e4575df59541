// Alias shim: the hash steps that R8 outlined from Kotlin data-class hashCode (acc + value) * multiplier.
package util;

public final class HashUtils {
    public static int mixFloat(int acc, int multiplier, float value) { return (acc + Float.hashCode(value)) * multiplier; }
    public static int mixInt(int value, int acc, int multiplier) { return (acc + value) * multiplier; }
}
