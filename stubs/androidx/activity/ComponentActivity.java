// Stand-in for androidx.activity's ComponentActivity (not served by Maven Central): an android.app.Activity with a
// saved-state registry and context-available listeners, told once the activity is created.
// Its activity-result registry launches through startActivityForResult and takes the results back; a back press goes to
// the composition's BackHandler.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input) {
            startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
        }
    };

    @Override
    public SavedStateRegistry getSavedStateRegistry() { return savedStateRegistry; }

    public final ActivityResultRegistry getActivityResultRegistry() { return activityResultRegistry; }

    /**
     * A listener added after onCreate is not called in this stub, unlike androidx, which calls it
     * at once when the context is already available.
     */
    public void addOnContextAvailableListener(OnContextAvailableListener listener) { contextListeners.add(listener); }

    /** A back press goes to the latest enabled BackHandler in the composition, else to the activity. */
    @Override
    public void onBackPressed() {
        if (!androidx.activity.compose.BackHandlers.handle()) super.onBackPressed();
    }

    /**
     * This stub does not restore the saved-state registry from savedInstanceState, unlike
     * androidx.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (OnContextAvailableListener listener : contextListeners) listener.onContextAvailable(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }
}
