// Stand-in for appcompat's saved-state provider of AppCompatActivity under R8's name: it has no state of its own.
package i;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

public final class j implements SavedStateRegistry.SavedStateProvider {
    public j(androidx.appcompat.app.AppCompatActivity activity) {}

    @Override
    public Bundle saveState() { return new Bundle(); }
}
