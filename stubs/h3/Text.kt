// Alias shim: R8's names for Compose UI text's annotated-string pieces and their savers (androidx.compose.ui.text)
// that only library branches use (renderlambdas.CaseHandler's cases 26-28 and the last, BranchTask's kinds 4, 16-18).
package h3

open class b_2
class t_2 : b_2()
class q(@JvmField val b: Int, @JvmField val c: Int)
class g_2(val annotations: List<Any?>?, val text: String) {
    /** Its text, as BranchTask's library kinds read it. */
    val e: String get() = text
}

/** TextRange equality (o0_2.b) as BranchTask's library kind 16 compares selections. */
object o0_2 {
    @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
}

/** A link's listener as the app builds it: what to do (clickAction) with what (clickTarget). */
class LinkHandler(val clickTarget: String, val clickAction: String)

/** A link annotation (m_2): a URL (l_2: its address a and listener c) or a clickable (k: its listener c). */
open class m_2
class l_2(@JvmField val a: String, @JvmField val c: LinkHandler?) : m_2()
class k(@JvmField val c: LinkHandler?) : m_2()

/** A range of annotated text (e_2) holding its annotation a. */
class e_2(@JvmField val a: Any?)

class Saver(@JvmField val f: (Any) -> Any?)

object d0_2 {
    /** The AnnotatedString saver's restore (b) and the TextLinkStyles one (i). */
    @JvmField val b = Saver { it }
    @JvmField val i = Saver { it }
}
