// Stand-ins: R8's names for Compose foundation's text pieces that BranchTask's library kinds (4, 17) read: a selection
// handle (Handle, in androidx.compose.foundation.text), an output transformation (j1_2: its text b and its edits c) and its builder (t0_2). No job runs them.
package p0

class j1_2(@JvmField var b: h3.g_2?, @JvmField val c: List<Any?>) {
    /** An effect keyed on [keys] (RendererInvoker's library case 23); nothing runs here. */
    fun b(keys: Array<Any?>, block: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {}
}

class t0_2(text: h3.g_2?) {
    @JvmField var b: h3.g_2? = text
}
