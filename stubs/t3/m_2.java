// Alias shim: R8's name for Compose UI's LayoutDirection (Rtl as the callers compare with it).
package t3;

public final class m_2 {
    public static final androidx.compose.ui.unit.LayoutDirection Rtl = androidx.compose.ui.unit.LayoutDirection.Rtl;
}
