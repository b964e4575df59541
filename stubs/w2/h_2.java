// Alias shim: R8's name for the class holding ComposeUiNode.Companion (androidx.compose.ui.node).
package w2;

public final class h_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion q = androidx.compose.ui.node.ComposeUiNode.Companion;
}
