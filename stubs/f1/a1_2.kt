// Alias shim: R8's name for a material3 node with a flag B that renderlambdas.CaseHandler's library branch (case 16) clears.
package f1

open class a1_2 : w2.a2_2() {
    @JvmField var B = true
}
