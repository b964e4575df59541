// Stand-in: R8's name for a text field value as BranchTask's library kind 16 compares it: its selection b and text c.
package m3

class x_2(@JvmField val b: Long, @JvmField val c: String)
