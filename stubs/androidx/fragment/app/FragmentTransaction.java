// Stand-in for androidx.fragment's FragmentTransaction (not served by Maven Central): adds headless fragments on commit.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final Map<Fragment, String> adds = new LinkedHashMap<>();

    FragmentTransaction(FragmentManager manager) { this.manager = manager; }

    public FragmentTransaction add(Fragment fragment, String tag) {
        adds.put(fragment, tag);
        return this;
    }

    public void commitNow() {
        for (Map.Entry<Fragment, String> add : adds.entrySet()) manager.add(add.getKey(), add.getValue());
    }
}
