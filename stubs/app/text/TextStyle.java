// Stand-in for Compose ui-text's TextStyle under its alias name (only the background text measurement of
// app.alert.DeferredTask names it; no member is called).
package app.text;

public class TextStyle {
}
