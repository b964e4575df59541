// Alias shim: R8's name for a draw transform (clipRect) that renderlambdas.CaseHandler's library branch (case 21) calls.
package app.coroutine

class k2_2 {
    val clips = mutableListOf<List<Float>>()
    /**
     * Only records the rectangle and never reads clipOp; Compose's clipRect clips later drawing to
     * the rectangle, or outside it for ClipOp.Difference.
     */
    fun e(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) { clips += listOf(left, top, right, bottom) }
}
