// Stand-in for Compose UI's Modifier (androidx.compose.ui): a chain of recorded elements; nothing is measured or drawn.
package androidx.compose.ui

/**
 * Has no foldIn, foldOut, any or all, which Compose's Modifier uses to walk its chain.
 */
interface Modifier {
    /** The recorded elements of this chain, outermost first. */
    val elements: List<Element> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else Chain(elements + other.elements)

    /** One recorded modifier call: its name and the arguments it was given. */
    class Element(val name: String, val args: List<Any?>) : Modifier {
        override val elements: List<Element> get() = listOf(this)
        override fun toString(): String = name + args.joinToString(",", "(", ")") { if (it is Function<*>) "λ" else it.toString() }
    }

    private class Chain(override val elements: List<Element>) : Modifier

    companion object : Modifier
}

/** Appends one recorded element to this chain. */
fun Modifier.record(name: String, vararg args: Any?): Modifier = this then Modifier.Element(name, args.toList())
