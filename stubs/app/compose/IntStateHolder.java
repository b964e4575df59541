// Alias shim: the tab bar's name for a MutableIntState (the selected tab), as i1.g1_2 builds it.
package app.compose;

public interface IntStateHolder extends androidx.compose.runtime.MutableIntState {
}
