// Alias shim: kotlin's Function2 under R8's package.
package xb

typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
