// Stand-in: R8's name for a value that BranchTask's library kind 12 pairs with a function.
package n8

class f_2
