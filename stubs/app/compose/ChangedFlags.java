// Kotlin-callable form of the Compose runtime's updateChangedFlags (androidx.compose.runtime.RecomposeScopeImplKt), which
// is internal to the runtime in Kotlin; the Kotlin restart lambdas call it through here. Forwards in one line.
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
