/*
 * Kind 3 calls target as a one-argument function with the scope and returns its result. Every
 * other kind returns Unit at once. Nothing here suspends, so invoke always finishes before it
 * returns.
 */
package renderlambdas

/**
 * Effect blocks (suspend lambdas in their compiled form: invoked with the scope and the continuation). Kind 14 is
 * RenderTopLevelHost's effect on each new host value, whose body the first commit does not hold: it ends at once. The
 * two-argument form is BranchTask's launched block (kind 3): it runs its callback with the scope.
 */
class SuspendBlock(private val target: Any?, private val completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The two-argument constructor fixes kind 3.
     */
    constructor(callback: Function1<*, *>, completion: Any?) : this(callback, completion, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = if (kind == 3) (target as Function1<Any?, Any?>)(scope) else Unit
}
