// Alias shim: o0.RoundedCornerShapeKt, the badge's name for RoundedCornerShape(percent) (= o0.e_2.a).
package o0

fun RoundedCornerShape(percent: Int) = e_2.a(percent)
