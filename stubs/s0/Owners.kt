// Stand-ins: R8's names for an owner that runs its callback (d) on a target (g_2), as BranchTask's library kind 21 does.
package s0

class g_2
class d_2(@JvmField val d: Function1<g_2, Unit>)
