// Stand-in for androidx.activity's ComponentActivity (not served by Maven Central): an android.app.Activity with a
// saved-state registry and context-available listeners, told once the activity is created.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.savedstate.SavedStateRegistry;
import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends Activity {
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();

    public SavedStateRegistry getSavedStateRegistry() { return savedStateRegistry; }

    public void addOnContextAvailableListener(OnContextAvailableListener listener) { contextListeners.add(listener); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (OnContextAvailableListener listener : contextListeners) listener.onContextAvailable(this);
        super.onCreate(savedInstanceState);
    }
}
