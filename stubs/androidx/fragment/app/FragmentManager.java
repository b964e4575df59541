// Stand-in for androidx.fragment's FragmentManager (not served by Maven Central): the fragments an activity hosts,
// found by tag.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();

    FragmentManager(FragmentActivity host) { this.host = host; }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(this); }

    public Fragment findFragmentByTag(String tag) {
        // With a tag shared by two fragments this gives the first added; the library searches the
        // newest first.
        for (Fragment fragment : added) if (tag != null && tag.equals(fragment.tag)) return fragment;
        return null;
    }

    void add(Fragment fragment, String tag) {
        if (added.contains(fragment)) throw new IllegalStateException("Fragment already added: " + fragment);
        fragment.attach(host, tag);
        added.add(fragment);
    }
}
