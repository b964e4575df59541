// Stand-in: R8's name for Compose UI's Offset as BranchTask's library kinds box it (b_2(packed)).
package c2

data class b_2(val packedValue: Long)
