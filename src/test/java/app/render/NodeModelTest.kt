/*
 * Unit checks of the render model. They cover how NativeUINode.resolveVariant picks variants for a
 * width down through the children and reuses its result. They also check how ColorParser turns
 * names and hex strings into ARGB ints with a fallback, and how RendererRegistry keeps one
 * renderer per type in first-registration order.
 */
package app.render

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class NodeModelTest {
    private fun props(vararg pairs: Pair<String, Any?>) = NodeProps(mapOf(*pairs))

    /**
     * Each node's base props name it "base<id>", so a node that no variant matched can be
     * recognized.
     */
    private fun node(id: Int, variants: List<NodeVariant> = emptyList(), children: List<NativeUINode> = emptyList()) =
        NativeUINode(id, "column", null, null, props("name" to "base$id"), 0, 0, children, variants)

    /**
     * Variants here set only a minimum width and a name; the two nulls stay unset.
     */
    private fun variant(minWidth: Float, name: String) = NodeVariant(minWidth, null, null, props("name" to name))

    @Test
    fun theLastMatchingVariantWinsAndChildrenResolveToo() {
        val child = node(2, listOf(variant(0f, "child-small"), variant(500f, "child-wide")))
        // The variants are not sorted by width. At 650 all three match (0, 600, 400), and the last
        // one in the list, "medium", wins over "wide".
        val root = node(1, listOf(variant(0f, "small"), variant(600f, "wide"), variant(400f, "medium")), listOf(child))

        val resolved = root.resolveVariant(650f)
        assertEquals("medium", resolved.props.getString("name", ""))
        assertEquals("child-wide", (resolved.children[0] as NativeUINode).props.getString("name", ""))
        assertEquals("small", root.resolveVariant(300f).props.getString("name", ""))

        // At 700 the same variants are picked at every level, so the same resolved object comes
        // back. At 450 the root again takes "medium", but the child drops to "child-small" (500 >
        // 450), so a new object is built.
        assertSame(resolved, root.resolveVariant(700f))
        val narrower = root.resolveVariant(450f)
        assertNotSame(resolved, narrower)
        assertEquals("child-small", (narrower.children[0] as NativeUINode).props.getString("name", ""))
        val unmatched = node(3, listOf(variant(800f, "huge")))
        // With no match (100 against a minimum of 800), the node itself is returned.
        assertSame(unmatched, unmatched.resolveVariant(100f))
        val grandchild = node(6, listOf(variant(0f, "grandchild-small"), variant(500f, "grandchild-wide")))
        val parent = node(4, listOf(variant(0f, "parent")), listOf(node(5, listOf(variant(0f, "child")), listOf(grandchild))))
        // Resolving at 400 first checks that a reused earlier result cannot hide a change two
        // levels down: at 600 the grandchild must switch to "grandchild-wide".
        parent.resolveVariant(400f)
        val wide = parent.resolveVariant(600f).children[0].children[0]
        assertEquals("grandchild-wide", wide.props.getString("name", ""))
    }

    @Test
    fun colorsParseFromNamesAndHex() {
        // The first argument is the fallback. Names match in any case, and "#rgb" doubles each
        // digit (f80 becomes ff8800) with alpha ff. Six digits also get alpha ff, and eight are
        // read as AARRGGBB. Five digits, non-hex text or a blank string return the fallback 7.
        assertEquals(0xff4b0082.toInt(), ColorParser.parseColor(7, "INDIGO"))
        assertEquals(0xffff8800.toInt(), ColorParser.parseColor(7, "#f80"))
        assertEquals(0xff336699.toInt(), ColorParser.parseColor(7, "#336699"))
        assertEquals(0x80ff0000.toInt(), ColorParser.parseColor(7, "#80ff0000"))
        assertEquals(7, ColorParser.parseColor(7, "#12345"))
        assertEquals(7, ColorParser.parseColor(7, "#zzzzzz"))
        assertEquals(7, ColorParser.parseColor(7, " "))
    }

    @Test
    fun registeringATypeAgainReplacesItsRendererInPlace() {
        // A renderer with an empty Render, told apart only by identity.
        class Named(val name: String) : ElementRenderer {
            override fun Render(node: NativeUINode, modifier: Modifier, composer: Composer, changed: Int) {}
        }
        val first = Named("first")
        val second = Named("second")
        RendererRegistry.registerRenderer("test-a", first)
        RendererRegistry.registerRenderer("test-b", Named("b"))
        RendererRegistry.registerRenderer("test-a", second)
        assertSame(second, RendererRegistry.getRenderer("test-a"))
        // Re-registering "test-a" keeps its place ahead of "test-b". The prefix filter ignores any
        // other entries in the shared registry.
        val order = RendererRegistry.renderers.keys.filter { it.startsWith("test-") }
        assertEquals(listOf("test-a", "test-b"), order)
    }
}
