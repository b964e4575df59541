// Stand-in for androidx.fragment's FragmentActivity (not served by Maven Central): a ComponentActivity.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
}
