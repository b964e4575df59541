// Alias shim: R8's names for foundation's pager states as PagerState.Saver restores them (page, offset fraction, page
// count); only renderlambdas.CaseHandler's library branch (cases 1, 2) builds them.
package e1

open class t_2(val currentPage: Int, val currentPageOffsetFraction: Float, val updatedPageCount: () -> Int)
class u_2(currentPage: Int, currentPageOffsetFraction: Float, updatedPageCount: () -> Int) : t_2(currentPage, currentPageOffsetFraction, updatedPageCount)
