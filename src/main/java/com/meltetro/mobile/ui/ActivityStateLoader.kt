/*
 * Each run works as a resumable state machine. invoke asks create for a fresh instance with the
 * same captured values, then calls its invokeSuspend with a successful Unit result. The label
 * field records where to continue after a suspension. receiver carries the value that branch 1
 * needs once the coroutine resumes.
 */
package com.meltetro.mobile.ui

import app.ui2.MonthLoader
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.material3.internal.CalendarDate
import i0.PagerHost
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import app.intrinsics.StdlibInternals
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import ob.SuspendLambda

/**
 * Two coroutine bodies sharing one class, chosen by [kind]:
 * 0 scrolls the pager to the page of a given year and month,
 * 1 loads data for the activity off the main thread and publishes it to a state.
 */
class ActivityStateLoader : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point. 0 is the first entry and 1 is entry after the one suspension. Any other value
     * throws IllegalStateException.
     */
    var label: Int = 0
    val kind: Int
    val position: Int
    /**
     * The meaning of first and second depends on kind. For kind 1 they are the activity and the
     * image state. For kind 0 they are the year range and the date.
     */
    val first: Any?
    val second: Any?
    var receiver: Any? = null

    /**
     * Sets up kind 1. receiver stays null until the state is saved there before suspending.
     */
    constructor(
        position: Int,
        activity: MainActivity,
        state: MutableState<ImageBitmap?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        this.position = position
        first = activity
        second = state
    }

    /**
     * Sets up kind 0. The pager goes in receiver, which is read back in branch 0 of invokeSuspend.
     */
    constructor(
        pager: PagerHost,
        position: Int,
        range: IntRange,
        today: CalendarDate,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 0
        receiver = pager
        this.position = position
        first = range
        second = today
    }

    /**
     * Ignores value and copies only the captured fields, so each new instance starts at label 0.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return when (kind) {
            0 -> ActivityStateLoader(
                receiver as PagerHost,
                position,
                first as IntRange,
                second as CalendarDate,
                completion as Continuation<Any?>
            )
            else -> ActivityStateLoader(
                position,
                first as MainActivity,
                second as MutableState<ImageBitmap?>,
                completion as Continuation<Any?>
            )
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return when (kind) {
            0 -> (create(scope, completion) as ActivityStateLoader).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as ActivityStateLoader).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        StdlibInternals.throwOnFailure(result)
                        val pager = receiver as PagerHost
                        // Page index counts months from the start of the range
                        val index = (position - (first as IntRange).start) * 12 + (second as CalendarDate).month - 1
                        // The month is treated as 1-based. For example, a range starting at 2020,
                        // position 2022 and month 3 give (2022 - 2020) * 12 + 3 - 1 = 26.
                        label = 1
                        // label is set before the call so that a later resume goes to branch 1
                        // instead of scrolling again.
                        val outcome = pager.scroll(MutatePriority.Default, MonthLoader(pager, index, 0, null), this)
                        return if (outcome == suspended) suspended else Unit
                    }
                    1 -> {
                        StdlibInternals.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val splashState: MutableState<ImageBitmap?>
                // On resume, the loaded image arrives through result, so outcome is taken from it
                // here.
                var outcome: Any? = result.getOrNull()
                when (label) {
                    0 -> {
                        StdlibInternals.throwOnFailure(result)
                        // A position of 0 finishes without loading and leaves the state unchanged.
                        if (position == 0) return Unit
                        splashState = second as MutableState<ImageBitmap?>
                        // Stores the state in receiver so branch 1 can get it back after the
                        // suspension.
                        receiver = splashState
                        label = 1
                        // Runs SplashImageLoader with Dispatchers.IO and passes this as the
                        // continuation to resume.
                        val loaded = ic.w_2.withContext(
                            Dispatchers.IO,
                            SplashImageLoader(first as MainActivity, position, null),
                            this
                        )
                        // If the call finished without suspending, its value is used directly and
                        // the code falls through to the assignment.
                        if (loaded == suspended) return suspended
                        outcome = loaded
                    }
                    1 -> {
                        splashState = receiver as MutableState<ImageBitmap?>
                        StdlibInternals.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both paths end here. A null outcome clears the published image.
                splashState.value = outcome as ImageBitmap?
                return Unit
            }
        }
    }
}
