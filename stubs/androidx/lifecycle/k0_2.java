// Alias shim: R8's names for ViewTreeLifecycleOwner.set (h) and ViewTreeViewModelStoreOwner.set (i); one line each. g
// reads a holder's value (ActionTask's library kind 3).
package androidx.lifecycle;

import android.view.View;

public final class k0_2 {
    public static void h(View view, LifecycleOwner owner) { ViewTreeOwners.lifecycleOwners.put(view, owner); }
    public static void i(View view, ViewModelStoreOwner owner) { ViewTreeOwners.viewModelStoreOwners.put(view, owner); }
    public static Object g(t0_2 holder) { return holder.value; }
}
