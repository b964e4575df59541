/*
 * Checks that LifecycleEventBus.INSTANCE.dispatch runs an event's listeners on the main looper,
 * whatever thread dispatches, and goes past a listener that throws. Listeners are written straight
 * into the bus's shared map and cleared after each test.
 */
package app.lifecycle

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifecycleEventBusTest {
    private val seen = mutableListOf<Pair<Any?, Boolean>>()

    /**
     * Replaces the event's whole listener list, writing through an unchecked cast of the bus's
     * listeners map.
     */
    private fun listen(event: String, vararg listeners: (Any?) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        (LifecycleEventBus.listeners as MutableMap<Any?, Any?>)[event] = listeners.toMutableList()
    }

    /**
     * Records each payload together with whether it ran on the main looper.
     */
    private val recorder: (Any?) -> Any? = { data -> seen += data to (Looper.myLooper() == Looper.getMainLooper()) }

    @After
    fun clear() = LifecycleEventBus.listeners.clear()

    @Test
    fun listenersRunOnTheMainThreadAndAThrowingOneDoesNotStopTheNext() {
        listen("resumed", { throw IllegalStateException("boom") }, recorder)

        LifecycleEventBus.INSTANCE.dispatch("resumed", mapOf("from" to "main"))
        val worker = Thread { LifecycleEventBus.INSTANCE.dispatch("resumed", mapOf("from" to "worker")) }
        worker.start()
        worker.join()
        // The worker's dispatch is only posted to the main looper. Right after join, only the
        // main-thread dispatch has been recorded, even though the first listener threw.
        assertEquals(listOf(mapOf("from" to "main") to true), seen)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(mapOf("from" to "main") to true, mapOf("from" to "worker") to true), seen)
    }
}
