// Stand-in for androidx.activity's ActivityResultLauncher (not served by Maven Central).
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
