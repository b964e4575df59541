// Alias shim: R8's name for a library function of renderlambdas.CaseHandler's library branch (case 24).
package f7

object c_2 {
    @JvmStatic fun e(value: Any?): Any? = value
}
