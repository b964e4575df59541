package app.render

/** The transition spec of a node's content_transition: the named preset's enter and exit. */
class TransitionSpecLambda(private val name: String?, private val durationMillis: Int, private val kind: Int) : xb.c_2 {
    override fun invoke(scope: Any?): Any? = getEnterExitTransition(name)
}
