// Stand-ins: Compose UI internals under the alias names that ActionTask's library kinds 0, 1 and 7 use (a window's
// state and its callback, an effect node with its config local and renderer, the animated node's task); no job runs
// them.
package app.coroutine

class WindowState(val callback: Function0<Any?>?)

class EffectConfig(val context: Any?, val density: Float, val colorValue: Long, val style: Any?)

class EffectRenderer(val context: Any?, val density: Float, val colorValue: Long, val style: Any?)

class EffectNode {
    var config: EffectConfig? = null
    var renderer: EffectRenderer? = null
}

object ConfigLocal {
    @JvmField val KEY: Any = "EffectConfig"
}

/** The animated node's task (kind 8), a suspend lambda in its compiled form, ending at once here. */
class NodeTask(private val node: Any?, private val completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
