// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under R8's name: one mutable reference (b) shared with a lambda.
package yb;

public final class v_2 {
    public Object b;
}
