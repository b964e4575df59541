package a0

/**
 * Effect blocks (suspend lambdas in their compiled form: invoked with the scope and the continuation). Kind 14 is
 * RenderTopLevelHost's effect on each new host value, whose body the first commit does not hold: it ends at once.
 */
class u0_2(private val target: Any?, private val completion: Any?, private val kind: Int) : xb.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
