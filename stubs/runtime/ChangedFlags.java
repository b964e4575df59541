// Alias shim: another name for the Compose runtime's updateChangedFlags (androidx.compose.runtime).
package runtime;

public final class ChangedFlags {
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
