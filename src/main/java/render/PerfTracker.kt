/*
 * Keeps the state of tap-latency measurement as shared, mutable fields, and uses InteractionTiming
 * for one finished measurement.
 */
package render

/** One tap's latency split into its parts, in milliseconds. */
data class InteractionTiming(
    val callbackId: Int,
    val label: String,
    val timestamp: Long,
    val eventDeliveryMs: Double,
    val composePostMs: Double,
    val framePaintMs: Double,
    val totalMs: Double,
)

/**
 * Interaction latency tracking: the taps waiting for their frame and the timings measured. Off unless enabled;
 * nothing in the first commit turns it on.
 */
object PerfTracker {
    @JvmField var enabled = false
    @JvmField var logEnabled = false
    @JvmField var eventEndNanos = 0L
    @JvmField var composeEndNanos = 0L
    @JvmField var eventFrame = 0L
    @JvmField var composeFrame = 0L
    /**
     * Keyed by callback id; as a LinkedHashMap it keeps pending taps in the order they were added.
     */
    @JvmField val pendingInteractions = LinkedHashMap<Int, Long>()
    @JvmField val interactionTypes = LinkedHashMap<Int, String>()
    @JvmField val interactions = ArrayList<InteractionTiming>()
}
