// Stand-in for Compose UI's AndroidComposeView under R8's name: the attached compose hosts (Z0), each with its root
// and its show-layout-bounds flag; n invalidates a root so that it is drawn again.
package x2;

import android.view.View;

public class t_2 {
    public static final v.f0_2 Z0 = new v.f0_2();
    private final View root;
    private boolean showLayoutBounds;

    public t_2(View root) { this.root = root; }

    public boolean getShowLayoutBounds() { return showLayoutBounds; }

    public void setShowLayoutBounds(boolean show) { showLayoutBounds = show; }

    public View getRoot() { return root; }

    public static void n(View root) { root.invalidate(); }
}
