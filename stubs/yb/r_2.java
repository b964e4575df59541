// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under R8's name: one mutable boolean (b) shared with a lambda.
package yb;

public final class r_2 {
    public boolean b;
}
