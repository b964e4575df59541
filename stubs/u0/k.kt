// Stand-in: R8's name for a Compose UI owner effect (c: a block run on an owner within a size constraint), as
// RendererInvoker's library case 26 calls it; no job runs it, and nothing runs here.
package u0

import androidx.compose.runtime.Composer

object k {
    @JvmStatic fun c(owner: s0.g_2, constraint: w0.d_2, block: Function0<Any?>, composer: Composer, changed: Int) {}
}
