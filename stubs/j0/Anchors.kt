// Stand-ins: R8's names for Compose foundation's anchored-drag value (h_2) and the anchors update (i_2) that BranchTask's
// library kind 13 builds. No job runs it.
package j0

class h_2

class i_2(val state: b0_2, val value: h_2, val positions: Any?)
