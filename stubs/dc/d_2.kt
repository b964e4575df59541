// Stand-in under R8's name: a density, as BranchTask's library kinds 13 and 15 read it from an anchors' state.
package dc

class d_2(val density: Float = 1f)
