// Stand-in: R8's name for a Compose foundation state that two library branches read: ActionLambda's nested prefetch
// (kind 2: its prefetch state a) and BranchTask's anchored drag (kind 13: its anchors' state d.f). No job runs them.
package j0;

import androidx.compose.runtime.SnapshotStateKt;

public final class b0_2 {
    public final i0.a_2 a = new i0.a_2();
    public final Anchors d = new Anchors();

    public static final class Anchors {
        public final androidx.compose.runtime.MutableState f = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
