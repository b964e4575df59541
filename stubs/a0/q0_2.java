// Stand-in: R8's name for the block that kotlinx.coroutines' runInterruptible runs (RootSetCoroutine kind 1).
package a0;

public interface q0_2 {
    Object a();
}
