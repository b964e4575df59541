// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner: set gives a view its saved-state registry owner.
package androidx.savedstate;

import android.view.View;
import androidx.lifecycle.ViewTreeOwners;

public final class ViewTreeSavedStateRegistryOwner {
    public static void set(View view, SavedStateRegistryOwner owner) { ViewTreeOwners.savedStateRegistryOwners.put(view, owner); }
}
