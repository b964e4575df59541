// Stand-in for Compose's Density under its alias name (only the background text measurement of
// app.alert.DeferredTask names it; no member is called).
package app.unit;

public class CoroutineContext {
}
