// Stand-in: R8's name for a LifecycleObserver (DisposableHandle's library kind 1 removes one).
package f1;

public interface a_2 {
}
