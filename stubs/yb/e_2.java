// Stand-in: R8's name for a function value that BranchTask's library kind 12 pairs with another value.
package yb;

public interface e_2 {
}
