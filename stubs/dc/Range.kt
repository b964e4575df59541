// Alias shim: kotlin.ranges.IntRange under an alias name.
package dc

typealias Range = kotlin.ranges.IntRange

/** A density under R8's name, as BranchTask's library kinds 13 and 15 read it from an anchors' state. */
class d_2(val density: Float = 1f)
