// Alias shim: R8's name for kotlin.Pair.
package ib

typealias g_2<A, B> = Pair<A, B>
