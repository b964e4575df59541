// Stand-in for androidx.activity's OnContextAvailableListener (not served by Maven Central).
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
