// Stand-in: R8's name for a LifecycleOwner as DisposableHandle's library kind 1 reads it (no job runs it).
package androidx.lifecycle;

public interface u_2 {
    Lifecycle getLifecycle();

    interface Lifecycle {
        void b(f1.a_2 observer);
    }
}
