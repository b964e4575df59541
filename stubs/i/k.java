// Stand-in for appcompat's OnContextAvailableListener of AppCompatActivity under R8's name. AppCompat's delegate (view
// factory, night mode) is not rebuilt here, so there is nothing to install when the context becomes available.
package i;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class k implements OnContextAvailableListener {
    public k(androidx.appcompat.app.AppCompatActivity activity) {}

    @Override
    public void onContextAvailable(Context context) {}
}
