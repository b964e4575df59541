// Alias shim: R8's name for the type of a ComposeUiNode.Companion member (kotlin.jvm.functions.Function0), as w2.g_2 holds it.
package w2;

public interface f_2 extends kotlin.jvm.functions.Function0 {
}
