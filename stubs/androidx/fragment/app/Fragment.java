// Stand-in for androidx.fragment's Fragment (not served by Maven Central): a headless fragment that a FragmentActivity
// hosts through its FragmentManager. Launchers registered before it is attached are registered with the host's
// activity-result registry when it attaches.
package androidx.fragment.app;

import android.content.Context;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.List;

public class Fragment {
    private FragmentActivity host;
    String tag;
    private final List<Runnable> onAttach = new ArrayList<>();

    public final Context requireContext() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return host;
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        final String key = "fragment_" + System.identityHashCode(this) + "_rq#" + onAttach.size();
        final List<ActivityResultLauncher<I>> registered = new ArrayList<>();
        // A launcher registered after attach never runs this here, so its launch throws; the
        // library instead throws at registration once the fragment is past created.
        onAttach.add(() -> registered.add(host.getActivityResultRegistry().register(key, contract, callback)));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                if (registered.isEmpty()) throw new IllegalStateException("Fragment " + Fragment.this + " is attempting to launch before being attached.");
                registered.get(0).launch(input);
            }
        };
    }

    void attach(FragmentActivity activity, String tag) {
        this.host = activity;
        this.tag = tag;
        for (Runnable registration : onAttach) registration.run();
    }
}
