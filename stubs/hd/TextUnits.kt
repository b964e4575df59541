// Alias shim: hd.TextUnits, the badge's name for Int.sp as a packed TextUnit (= hd.a_2.V).
package hd

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = a_2.V(value)
}
