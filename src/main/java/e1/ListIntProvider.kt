package e1

/** Returns the third element of a saved state list as an Int. */
class ListIntProvider(
  val list: List<Any?>,
  val index: Int,
) : () -> Int {
  /**
   * Every index reads list[2]; a missing or non-Int element throws.
   */
  override fun invoke(): Int =
    when (index) {
      0 -> list[2] as Int
      1 -> list[2] as Int
      else -> list[2] as Int
    }
}
