// Alias shim: androidx.compose.runtime.MutableState under R8's package.
package i1

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
