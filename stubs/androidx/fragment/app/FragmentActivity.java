// Stand-in for androidx.fragment's FragmentActivity (not served by Maven Central): a ComponentActivity.
// It hosts headless fragments through its FragmentManager.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

/**
 * No fragment lifecycle callbacks are dispatched here, unlike the library's activity.
 */
public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() { return fragmentManager; }
}
