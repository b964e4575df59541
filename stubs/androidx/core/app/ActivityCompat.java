// Stand-in for androidx.core's ActivityCompat (not served by Maven Central): the permission calls, forwarded to the
// framework's own (API 23 and later).
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public class ActivityCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Unlike androidx.core, nothing here rejects null or empty permission names before forwarding.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
