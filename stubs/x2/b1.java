// Alias shim: R8's name for Compose UI's ComposeView.
package x2;

import android.content.Context;

public class b1 extends androidx.compose.ui.platform.ComposeView {
    public b1(Context context) { super(context); }
}
