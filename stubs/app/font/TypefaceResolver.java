// Stand-in for Compose ui-text's FontFamily.Resolver under its alias name (only the background text measurement of
// app.alert.DeferredTask names it; no member is called).
package app.font;

public class TypefaceResolver {
}
