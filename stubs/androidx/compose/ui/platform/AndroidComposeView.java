// Stand-in for Compose UI's AndroidComposeView: the attached compose hosts (Z0, R8's name), each with its root
// and its show-layout-bounds flag; n (R8's name) invalidates a root so that it is drawn again.
package androidx.compose.ui.platform;

import android.view.View;
import androidx.collection.MutableObjectList;

/**
 * Unlike Compose's, this is not itself a ViewGroup: it holds a root view, which n just
 * invalidates.
 */
public class AndroidComposeView {
    public static final MutableObjectList Z0 = new MutableObjectList();
    private final View root;
    private boolean showLayoutBounds;

    public AndroidComposeView(View root) { this.root = root; }

    public boolean getShowLayoutBounds() { return showLayoutBounds; }

    public void setShowLayoutBounds(boolean show) { showLayoutBounds = show; }

    public View getRoot() { return root; }

    public static void n(View root) { root.invalidate(); }
}
