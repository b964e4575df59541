/*
 * Acts as one single-argument function whose body is chosen by the integer caseId fixed at
 * construction, so one class serves as many small lambdas. Each call to invoke casts its argument
 * to the type the chosen case expects, and a mismatched argument throws ClassCastException. Case 3
 * builds two more CaseHandler instances (ids 4 and 5) as slide offset functions. Case 14 reads and
 * drains shared PerfTracker state to record interaction timings. Ids outside 0 to 28 all reach the
 * else branch, which expects a saved two-element list.
 */
package renderlambdas

import e1.t_2
import e1.u_2
import e1.ListIntProvider
import app.coroutine.k2_2
import android.util.Log
import e3.x_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import f1.a1_2
import g0.y2_2
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.foundation.text.KeyboardActionScope
import render.InteractionTiming
import app.render.NativeUINode
import render.PerfTracker
import w2.a2_2
import w2.h0_2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter

/** Several single-argument function bodies, selected by [caseId]. */
open class CaseHandler(
  val caseId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (caseId) {
      0 -> {
        p0 as SemanticsPropertyReceiver
        x_2.h(p0, 8)
        return Unit
      }
      1 -> {
        p0 as List<Any?>
        // Element 0 is read as Int and element 1 as Float, and ListIntProvider reads element 2 as
        // Int on each call whatever index it gets.
        return t_2(p0[0] as Int, p0[1] as Float, ListIntProvider(p0, 0))
      }
      2 -> {
        p0 as List<Any?>
        return u_2(p0[0] as Int, p0[1] as Float, ListIntProvider(p0, 1))
      }
      3 -> {
        p0 as AnimatedContentTransitionScope<*>
        return run {
          val spec = tween<IntOffset>(250)
          // Both slides use one 250 ms tween; case 4 keeps the width and case 5 negates it, so
          // with width 300 content enters at x=300 and leaves toward x=-300.
          ContentTransform(
            slideInHorizontally(spec, CaseHandler(4) as (Int) -> Int),
            slideOutHorizontally(spec, CaseHandler(5) as (Int) -> Int),
          )
        }
      }
      4 -> {
        p0 as Int
        return p0
      }
      5 -> {
        p0 as Int
        return -p0
      }
      6 -> {
        p0 as NativeUINode
        return p0.id
      }
      7 -> {
        p0 as KeyboardActionScope
        return Unit
      }
      8 -> {
        p0 as KeyboardActionScope
        return Unit
      }
      9 -> {
        p0 as Int
        return -p0
      }
      10 -> {
        p0 as Int
        return -p0
      }
      11 -> {
        p0 as Int
        return -p0
      }
      12 -> {
        p0 as Int
        // Integer division truncates toward zero: 20 gives 2, 7 gives 0.
        return p0 / 8
      }
      13 -> {
        p0 as Int
        // Negation applies before division, which truncates toward zero: 10 gives -10/3 = -3.
        return -p0 / 3
      }
      14 -> {
        p0 as Long
        // Nothing is recorded while tracking is off; otherwise this nanoTime is the end point of
        // every report made in this call.
        if (!PerfTracker.enabled) return Unit
        val nanoTime = System.nanoTime()
        val t3 = PerfTracker.eventEndNanos
        val composeNanos = PerfTracker.composeEndNanos
        val sameFrame = PerfTracker.eventFrame == PerfTracker.composeFrame
        // A zero timestamp counts as not yet recorded, so nothing is reported until both the event
        // end and the compose end are nonzero.
        if (t3 != 0L && composeNanos != 0L) run {
          // Report every pending interaction that started before the last handled event.
          val iterator: MutableIterator<kotlin.collections.MutableMap.MutableEntry<Int, Long>> = PerfTracker.pendingInteractions.entries.iterator()
          while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            val value = entry.value
            // Interactions that started at or after the last event end stay pending for a later
            // call.
            if (value >= t3) continue
            // Removing through the iterator keeps the walk over the map valid.
            iterator.remove()
            val label = PerfTracker.interactionTypes.remove(key) ?: "press"
            val event_delivery: Double
            val compose_post: Double
            val frame_paint: Double
            // In the same-frame branch, start=1,000,000, t3=3,000,000, compose=5,000,000 and
            // now=9,000,000 give 2.0, 2.0 and 4.0 ms. A compose end earlier than t3 also takes the
            // even split, but then no [approx] tag is logged.
            if (!sameFrame || composeNanos < t3) {
              // No matching compose timestamp: split the time after the event evenly
              event_delivery = (t3 - value) / 1_000_000.0
              compose_post = 0.5 * ((nanoTime - t3) / 1_000_000.0)
              frame_paint = compose_post
            } else {
              event_delivery = (t3 - value) / 1_000_000.0
              frame_paint = (nanoTime - composeNanos) / 1_000_000.0
              compose_post = (composeNanos - t3) / 1_000_000.0
            }
            val currentTimeMillis = System.currentTimeMillis()
            // In both branches the three parts add up to this total.
            val total = (nanoTime - value) / 1_000_000.0
            PerfTracker.interactions.add(
              InteractionTiming(
                callbackId = key,
                label = label,
                timestamp = currentTimeMillis,
                eventDeliveryMs = event_delivery,
                composePostMs = compose_post,
                framePaintMs = frame_paint,
                totalMs = total,
              )
            )
            if (PerfTracker.logEnabled) {
              Log.d(
                "PerfTracker",
                String.format(
                  "INTERACTION cb=%d type=%s | event_delivery=%.2fms compose_post=%.2fms frame_paint=%.2fms | TOTAL=%.2fms%s",
                  key,
                  label,
                  event_delivery,
                  compose_post,
                  frame_paint,
                  total,
                  if (!sameFrame) " [approx]" else "",
                ),
              )
            }
          }
        }
        return Unit
      }
      15 -> {
        p0 as SemanticsPropertyReceiver
        return Unit
      }
      16 -> {
        p0 as a2_2
        (p0 as a1_2).B = false
        w2.l_2.m(p0)
        // B is cleared before the object goes to m, and the result is always false.
        return false
      }
      17 -> {
        // Returns true only for a null argument.
        return p0 == null
      }
      18 -> {
        p0 as y2_2
        return p0.e
      }
      19 -> {
        p0 as y2_2
        return p0.f
      }
      20 -> {
        p0 as y2_2
        return p0.c
      }
      21 -> {
        p0 as h0_2
        val drawContext = p0.G()
        val size = drawContext.E()
        drawContext.v().k()
        // The size is read before clipping so that the finally block can pass it back even if
        // drawing throws.
        try {
          // Clip away everything above the top edge while drawing the content
          (drawContext.e as k2_2).e(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
          p0.a()
        } finally {
          a0.d0_2.x(drawContext, size)
        }
        return Unit
      }
      22 -> {
        p0 as Float
        // The argument becomes the starting value of the Animatable.
        return g1.q(Animatable(p0, Float.VectorConverter))
      }
      23 -> {
        p0 as g8.c_2;
        return p0
      }
      24 -> {
        p0 as gd.f_2;
        return f7.c_2.e(p0.a)
      }
      25 -> {
        p0 as gd.f_2
        return true
      }
      26 -> {
        p0 as h3.b_2;
        // True unless the argument is also a t_2.
        return !(p0 is h3.t_2)
      }
      27 -> {
        p0 as h3.q;
        // The range is written half-open: b=2 and c=5 give "[2, 5)".
        return "[${p0.b}, ${p0.c})"
      }
      28 -> {
        p0 as List<Any?>
        // One restore function is applied to each of the four saved entries, in list order.
        val restore = h3.d0_2.i.f as (Any) -> Any?
        val first = p0[0]
        // false or null marks an absent style; any other value is restored to SpanStyle.
        val firstStyle = if (first == false || first == null) null else restore(first) as SpanStyle
        val second = p0[1]
        val secondStyle = if (second == false || second == null) null else restore(second) as SpanStyle
        val third = p0[2]
        val thirdStyle = if (third == false || third == null) null else restore(third) as SpanStyle
        val fourth = p0[3]
        val fourthStyle = if (fourth == false || fourth == null) null else restore(fourth) as SpanStyle
        // The four styles are passed in the constructor's parameter order.
        return TextLinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
      }
      else -> {
        // p0[1] is restored to a list or becomes null, and a null p0[0] throws
        // NullPointerException.
        p0 as List<Any?>
        val saved = p0[1]
        val items = if (saved == false || saved == null) null else (h3.d0_2.b.f as (Any) -> Any?)(saved) as List<Any?>
        return h3.g_2(items, (p0[0] as String?)!!)
      }
    }
  }
}
