// Stand-in for androidx.savedstate's SavedStateRegistryOwner: what has a saved-state registry.
package androidx.savedstate;

/**
 * Unlike the library's, this does not extend LifecycleOwner.
 */
public interface SavedStateRegistryOwner {
    SavedStateRegistry getSavedStateRegistry();
}
