// Alias shim: R8's repackaged name for kotlin.NoWhenBranchMatchedException.
package androidx.fragment.app;

public final class z_2 extends kotlin.NoWhenBranchMatchedException {
}
