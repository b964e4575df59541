// Alias shim: R8's names for the Compose runtime's composable lambdas (androidx.compose.runtime.internal):
// q1.i_2.c is rememberComposableLambda with tracking on, as ComposableLambdaImpl (d_2).
package q1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.compose


object i_2 {
    @JvmStatic fun c(key: Int, block: Any, composer: Composer): d_2 = d_2(composer.compose { rememberComposableLambda(key, true, block) })
}
