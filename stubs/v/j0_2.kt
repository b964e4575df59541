// Stand-in: R8's name for androidx.collection's MutableScatterMap as DisposableHandle's library kind 2 reads it (k = get).
package v

class j0_2 {
    val entries = HashMap<Any?, Any?>()
    fun k(key: Any?): Any? = entries[key]
}
