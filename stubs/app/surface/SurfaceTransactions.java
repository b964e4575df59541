// Stand-in for media3-ui's outlined call AttachedSurfaceControl.applyTransactionOnDraw (alias name).
package app.surface;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceTransactions {
    public static boolean applyOnDraw(AttachedSurfaceControl root, SurfaceControl.Transaction transaction) { return root.applyTransactionOnDraw(transaction); }
}
