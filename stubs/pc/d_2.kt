// Alias shim: R8's name for kotlinx.coroutines.Dispatchers (f is IO).
package pc

object d_2 {
    val f get() = kotlinx.coroutines.Dispatchers.IO
}
