/*
 * An ActivityResultCallback that keeps a reference to its NativeActionCoordinator and whose
 * onActivityResult ignores the ActivityResult it gets, so a delivered result changes no state.
 */
package app.alert;

import androidx.activity.result.ActivityResult;


/**
 * The result callback that NativeActionCoordinator registers. Nothing in the app says what it did
 * with a result, and the coordinator drops the launcher, so no result ever reaches it.
 */
public final class CoordinatorResultCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final NativeActionCoordinator coordinator;

    public CoordinatorResultCallback(NativeActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
