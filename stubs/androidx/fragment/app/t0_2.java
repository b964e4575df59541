// Stand-in for androidx.activity's ActivityResultContracts under R8's name (its contracts merged into one class, the kind
// choosing one). Only kind 1 is named (by NativeActionCoordinator, whose launcher is never launched), so nothing tells
// which contract it is; it stands as StartActivityForResult.
package androidx.fragment.app;

import androidx.activity.result.contract.ActivityResultContracts;

public final class t0_2 extends ActivityResultContracts.StartActivityForResult {
    public final int kind;

    public t0_2(int kind) { this.kind = kind; }
}
