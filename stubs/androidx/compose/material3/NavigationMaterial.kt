// Stand-in for Material 3's minimumInteractiveComponentSize (androidx.compose.material3), recorded on the chain.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

/**
 * No minimum size is enforced here.
 */
fun Modifier.minimumInteractiveComponentSize() = record("minimumInteractiveComponentSize")
