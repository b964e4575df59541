// Stand-in for androidx.activity's ActivityResultRegistry (not served by Maven Central): one request code per key;
// a result that comes back with that code goes through the key's contract to its callback.
package androidx.activity.result;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private static final class Registration {
        final ActivityResultContract contract;
        final ActivityResultCallback callback;

        Registration(ActivityResultContract contract, ActivityResultCallback callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    private final Map<String, Integer> requestCodes = new HashMap<>();
    private final Map<Integer, Registration> registrations = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    /** Registering a key again replaces its contract and callback and keeps its request code. */
    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Integer requestCode = requestCodes.get(key);
        if (requestCode == null) {
            // Request codes count up from 0x10000 in this stub; androidx draws each one at random
            // at or above that value.
            requestCode = nextRequestCode++;
            requestCodes.put(key, requestCode);
        }
        final int code = requestCode;
        registrations.put(code, new Registration(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) { onLaunch(code, contract, input); }
        };
    }

    @SuppressWarnings("unchecked")
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) return false;
        registration.callback.onActivityResult(registration.contract.parseResult(resultCode, data));
        return true;
    }
}
