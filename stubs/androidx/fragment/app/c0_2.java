// Alias shim: androidx.fragment's Fragment under R8's name.
package androidx.fragment.app;

public class c0_2 extends Fragment {
}
