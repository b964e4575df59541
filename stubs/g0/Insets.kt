// Alias shim: R8's name for a foundation insets value with the sides e, f, c that e1.CaseHandler's library branch
// (cases 18-20) reads.
package g0

class y2_2(@JvmField val c: Int, @JvmField val e: Int, @JvmField val f: Int)
