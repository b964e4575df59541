// Stand-ins: R8's names for the Compose runtime's slot table as the inspector reads it (BranchTask's library kind 23: the
// path of groups to a value). The reader walks groups (5 ints a record, the slot start at index 4). No job runs it.
package v1

class SlotReader(@JvmField val b: IntArray, @JvmField val c: Int, @JvmField val e: Int, private val nodes: Array<Any?>, private val slots: Array<Any?>) {
    var closed = false
    fun l(group: Int): Boolean = nodes.getOrNull(group) != null
    fun n(group: Int): Any? = nodes.getOrNull(group)
    fun h(group: Int, slot: Int): Any? = slots.getOrNull(b[group * 5 + 4] + slot)
    fun c() { closed = true }
}

class SlotTable(@JvmField val e: Int, private val reader: () -> SlotReader) {
    fun e(): SlotReader = reader()
}

class InspectedComposer(@JvmField val c: SlotTable, private val contexts: List<Any?>) {
    fun E(): List<Any?> = contexts
}

class d_2(@JvmField val b: InspectedComposer)

class i_2(@JvmField val a: Int, @JvmField val b: Int?)

class a_2(val path: List<Any?>)
