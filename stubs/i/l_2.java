// Stand-in for appcompat's AppCompatActivity under R8's name (appcompat is not served by Maven Central).
package i;

import androidx.fragment.app.FragmentActivity;

public class l_2 extends FragmentActivity {
}
