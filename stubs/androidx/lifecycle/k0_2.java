// Alias shim: R8's names for ViewTreeLifecycleOwner.set (h) and ViewTreeViewModelStoreOwner.set (i); one line each.
package androidx.lifecycle;

import android.view.View;

public final class k0_2 {
    public static void h(View view, LifecycleOwner owner) { ViewTreeOwners.lifecycleOwners.put(view, owner); }
    public static void i(View view, ViewModelStoreOwner owner) { ViewTreeOwners.viewModelStoreOwners.put(view, owner); }
}
