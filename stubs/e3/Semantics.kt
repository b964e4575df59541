// Alias shim: R8's names for two semantics setters of Compose UI (a role, h, and a boolean property, i) on a
// SemanticsPropertyReceiver; only renderlambdas.CaseHandler's library branch (case 0) and BoolCallback's kind 1 use them, and no
// job runs those (nothing is recorded).
package e3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object x_2 {
    /**
     * Sets nothing, unlike Compose's semantics setters.
     */
    @JvmStatic fun h(receiver: SemanticsPropertyReceiver, role: Int) {}
    @JvmStatic fun i(receiver: SemanticsPropertyReceiver, flag: Boolean) {}
}
