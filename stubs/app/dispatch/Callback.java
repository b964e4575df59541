// Alias shim: kotlin.jvm.functions.Function0 whose invoke its implementers name execute (ActionTask), a screens' Callback.
package app.dispatch;

public interface Callback extends app.functions.Callback {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
