// Alias shim: R8's name for a material3 class of the text-field container (ContentLambda's library branch, mode 2);
// nothing beyond that use is known of it, and no job runs that branch.
package app.ui2;

public final class ee {
}
