// Alias shim: R8's name for kotlin.coroutines.Continuation.
package mb

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
