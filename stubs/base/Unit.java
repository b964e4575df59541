// Alias shim: kotlin.Unit under RenderAction's name.
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
