// Alias shim: R8's name for ViewTreeSavedStateRegistryOwner.set (L); one line.
package a;

import android.view.View;
import androidx.lifecycle.ViewTreeOwners;
import androidx.savedstate.SavedStateRegistryOwner;

public final class a_2 {
    public static void L(View view, SavedStateRegistryOwner owner) { ViewTreeOwners.savedStateRegistryOwners.put(view, owner); }
}
