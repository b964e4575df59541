// Alias shim: R8's names for the Compose runtime's composable lambdas (androidx.compose.runtime.internal):
// q1.d_2 is ComposableLambdaImpl, q1.i_2.c rememberComposableLambda with tracking on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package q1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.compose

internal typealias d_2 = androidx.compose.runtime.internal.ComposableLambdaImpl

object i_2 {
    @JvmStatic fun c(key: Int, block: Any, composer: Composer): ComposableLambda = composer.compose { rememberComposableLambda(key, true, block) }
}
