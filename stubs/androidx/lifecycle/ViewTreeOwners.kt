// Stand-in for AndroidX lifecycle, viewmodel and savedstate owners (androidx.lifecycle, androidx.savedstate): the owner
// types an activity is, and the view-tree owners a hosted view is given (kept per view, as the real ones keep them in
// view tags).
package androidx.lifecycle

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import java.util.WeakHashMap

/**
 * Empty here; the library's LifecycleOwner must give its Lifecycle, and ViewModelStoreOwner its
 * ViewModelStore.
 */
interface LifecycleOwner

interface ViewModelStoreOwner

object ViewTreeOwners {
    @JvmField val lifecycleOwners = WeakHashMap<View, LifecycleOwner>()
    @JvmField val viewModelStoreOwners = WeakHashMap<View, ViewModelStoreOwner>()
    @JvmField val savedStateRegistryOwners = WeakHashMap<View, SavedStateRegistryOwner>()
}
