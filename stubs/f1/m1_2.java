// Alias shim: R8's name for a material3 helper of the text-field container (ContentLambda's library branch, mode 2);
// nothing beyond that use is known of it, and no job runs that branch.
package f1;

public final class m1_2 {
    public static w1.d_2 d(app.ui2.ee colors) {
        throw new UnsupportedOperationException("material3's text-field container is not in the Compose stand-in");
    }
}
