// Alias shim: R8's names for Compose UI text's annotated-string pieces and their savers (androidx.compose.ui.text)
// that only e1.CaseHandler's library branch (cases 26-28 and the last) uses.
package h3

open class b_2
class t_2 : b_2()
class q(@JvmField val b: Int, @JvmField val c: Int)
class g0_2
class n0_2(val style: g0_2?, val focusedStyle: g0_2?, val hoveredStyle: g0_2?, val pressedStyle: g0_2?)
class g_2(val annotations: List<Any?>?, val text: String)

class Saver(@JvmField val f: (Any) -> Any?)

object d0_2 {
    /** The AnnotatedString saver's restore (b) and the TextLinkStyles one (i). */
    @JvmField val b = Saver { it }
    @JvmField val i = Saver { it }
}
