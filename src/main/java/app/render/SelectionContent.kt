/*
 * Adapts a node's content lambda to Compose's content signature. When the low two changed bits
 * equal 2 and the composer is skipping, the group is skipped; otherwise the content runs with
 * changed flags 6.
 */
package app.render

import androidx.compose.runtime.Composer

/** The content of a node's selection wrapper (kind 0 SelectionContainer, 1 DisableSelection): the node's own content. */
class SelectionContent(private val content: Function2<*, *, *>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (((changed as Int) and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else (content as Function2<Composer, Int, Unit>)(composer, 6)
        return Unit
    }
}
