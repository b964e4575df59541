package app.ui2

/** Default-value factories of the spring flags in SpringSpecs (kinds 5-8): a flag is off unless a host provides it. */
class zc_2(private val kind: Int) : xb.a_2 {
    override fun a(): Any? = false
}
