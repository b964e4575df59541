// Alias shim: R8's outlined StringBuilder appends under an alias name.
package app.coroutine;

public final class ProtocolNames {
    public static void appendFields(StringBuilder sb, String first, String second, String third, String fourth) { sb.append(first).append(second).append(third).append(fourth); }
}
