// Alias shim: R8's name for the type of a ComposeUiNode.Companion member (kotlin.jvm.functions.Function1), as w2.g_2 holds it.
package w2;

public interface d_2 extends kotlin.jvm.functions.Function1 {
}
