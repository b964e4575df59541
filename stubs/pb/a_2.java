// Alias shim: R8's name for kotlin.enums.EnumEntries, the list of an enum's constants that getEntries() returns.
package pb;

public interface a_2<E> extends java.util.List<E> {
}
