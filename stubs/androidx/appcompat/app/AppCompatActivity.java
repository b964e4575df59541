// Stand-in for appcompat's AppCompatActivity (appcompat is not served by Maven Central).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
