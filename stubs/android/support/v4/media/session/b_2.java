// Alias shim: kotlin.ResultKt.throwOnFailure, which R8 merged into this class as H.
package android.support.v4.media.session;

public final class b_2 {
    public static void H(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
