// Stand-in: R8's name for androidx.collection's ScatterSet as BranchTask's library kind 11 walks it: its elements (b) and
// metadata words (a, one byte a slot).
package v

class k0_2(@JvmField val b: Array<Any?>, @JvmField val a: LongArray)
