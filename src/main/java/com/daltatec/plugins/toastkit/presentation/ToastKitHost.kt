/*
 * Compose UI for toasts. ToastKitHost shows, for one position, the toasts that visibleToasts picks
 * from the dispatcher's list, each in its own AnimatedContent. ToastKitCard adds the timeout, the
 * REVEAL morph, drag-to-dismiss and the tap, action and close handlers, all reporting to
 * ToastKitEventDispatcher; removing a toast there makes the host recompose without it. transition
 * and the three text helpers map model constants to Compose animations and text attributes.
 */
package com.daltatec.plugins.toastkit.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltatec.plugins.toastkit.bridge.ToastKitEventDispatcher
import com.daltatec.plugins.toastkit.model.ToastKitAnimation
import com.daltatec.plugins.toastkit.model.ToastKitConfiguration
import com.daltatec.plugins.toastkit.model.ToastKitDirection
import com.daltatec.plugins.toastkit.model.ToastKitPosition
import com.daltatec.plugins.toastkit.model.ToastKitStrategy
import com.daltatec.plugins.toastkit.model.ToastKitTextAlign
import com.daltatec.plugins.toastkit.model.ToastKitTextSize
import com.daltatec.plugins.toastkit.model.ToastKitTextWeight
import icons.NativeIcon
import kotlinx.coroutines.delay
import kotlin.math.hypot

/** How far a card must be dragged for the drag to dismiss it; a shorter drag springs back. */
private val SWIPE_THRESHOLD = 56.dp

/** The toasts shown at one position: every STACK toast, and of the QUEUE toasts the first until it goes. */
fun visibleToasts(toasts: List<ToastKitConfiguration>, position: ToastKitPosition): List<ToastKitConfiguration> {
    // Example: the list [A top queue, B bottom stack, C top stack, D top queue] at TOP gives [A,
    // C], and once A is dismissed, D appears.
    val here = toasts.filter { it.position == position }
    val firstQueued = here.firstOrNull { it.strategy == ToastKitStrategy.QUEUE }
    // Identity, not equality, picks the queued toast, so of two equal queued toasts only the first
    // instance shows.
    return here.filter { it.strategy == ToastKitStrategy.STACK || it === firstQueued }
}

@Composable
fun ToastKitHost(position: ToastKitPosition) {
    Column {
        // Reading the snapshot list here makes the host recompose when toasts are added or
        // removed.
        for (toast in visibleToasts(ToastKitEventDispatcher.toasts, position)) {
            AnimatedContent(toast, transitionSpec = { transition(toast) }, label = "toast") { ToastKitCard(it) }
        }
    }
}

@Composable
private fun ToastKitCard(toast: ToastKitConfiguration) {
    // A duration of 0 or less starts no timer, so the toast stays until a user, action or swipe
    // dismissal.
    if (toast.durationMillis > 0) {
        // Keyed on the id, so recomposition does not restart the timer, and it is cancelled when
        // the card leaves composition; dismissing a toast that is already removed sends nothing.
        LaunchedEffect(toast.id) {
            delay(toast.durationMillis)
            ToastKitEventDispatcher.dismiss(toast, "timeout")
        }
    }
    // REVEAL grows the card out of its content (morph 0 to 1); the content shows once the card is past half its size.
    var grown by remember { mutableStateOf(toast.animation != ToastKitAnimation.REVEAL) }
    // Runs after the first composition, so a REVEAL card starts at morph 0 and animates to 1;
    // other animations start at 1 and never morph.
    LaunchedEffect(toast.id) { grown = true }
    val morph = animateFloatAsState(if (grown) 1f else 0f, spring(0.8f, 300f), label = "morph")
    val contentVisible = remember { derivedStateOf { morph.value > 0.5f } }
    // A drag moves the card: past the threshold it dismisses the toast ("swipe"), a shorter one springs back.
    val dragging = remember { mutableStateOf(false) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    // While dragging, a zero-length tween makes the shown offset follow the finger exactly; after
    // release, the spring (damping 0.5, stiffness 400) brings it back to 0.
    val follow = if (dragging.value) tween<Float>(0) else spring(0.5f, 400f)
    val shownX by animateFloatAsState(offsetX.floatValue, follow, label = "swipeX")
    val shownY by animateFloatAsState(offsetY.floatValue, follow, label = "swipeY")
    // Keyed on the id, so recomposition does not restart the drag detector.
    val gesture = Modifier.pointerInput(toast.id) {
        val springBack = { dragging.value = false; offsetX.floatValue = 0f; offsetY.floatValue = 0f }
        // The straight-line distance is compared. A drag of 40 by 50 px is about 64 px, which
        // springs back when 56 dp is 112 px at density 2.
        detectDragGestures(onDragCancel = springBack, onDragEnd = {
            if (hypot(offsetX.floatValue, offsetY.floatValue) > SWIPE_THRESHOLD.toPx()) ToastKitEventDispatcher.dismiss(toast, "swipe")
            else springBack()
        }) { change, amount ->
            change.consume()
            dragging.value = true
            offsetX.floatValue += amount.x
            offsetY.floatValue += amount.y
        }
    }
    val card = Modifier.graphicsLayer {
        translationX = shownX
        translationY = shownY
        scaleX = morph.value
        scaleY = morph.value
        alpha = if (contentVisible.value) 1f else 0f
    }
    // The drag area includes the padding, while the tap area lies inside it, because clickable
    // comes after padding.
    Row(card.then(gesture).padding(16.dp, 8.dp).clickable { ToastKitEventDispatcher.tapped(toast) }) {
        Text(toast.message, textAlign = textAlign(toast.textAlign), fontSize = textSize(toast.textSize), fontWeight = textWeight(toast.textWeight))
        for (action in toast.actions) {
            // Pressing an action reports it and then removes the toast with reason "action".
            Text(action.label, Modifier.clickable { ToastKitEventDispatcher.actionPressed(toast, action) }, fontWeight = FontWeight.SemiBold)
        }
        IconButton(onClick = { ToastKitEventDispatcher.dismiss(toast, "user") }) {
            NativeIcon("close", "Dismiss", size = 20, tint = LocalContentColor.current)
        }
    }
}

/** The toast enters by its animation, from its direction (AUTO: from the edge of its position); REVEAL grows in its card. */
private fun transition(toast: ToastKitConfiguration): ContentTransform {
    // AUTO resolves to TOP for top toasts and to BOTTOM for every other position.
    val direction = if (toast.direction != ToastKitDirection.AUTO) toast.direction
        else if (toast.position == ToastKitPosition.TOP) ToastKitDirection.TOP else ToastKitDirection.BOTTOM
    // Offsets of a full width or height, negative for LEFT and TOP, start the card just outside
    // the side it enters from.
    val slide: EnterTransition = when (direction) {
        ToastKitDirection.LEFT -> slideInHorizontally(tween<Any>(250)) { -it }
        ToastKitDirection.RIGHT -> slideInHorizontally(tween<Any>(250)) { it }
        ToastKitDirection.TOP -> slideInVertically(tween<Any>(250)) { -it }
        else -> slideInVertically(tween<Any>(250)) { it }
    }
    val enter = when (toast.animation) {
        ToastKitAnimation.FADE -> fadeIn(tween(250))
        ToastKitAnimation.SLIDE -> slide
        ToastKitAnimation.SCALE -> scaleIn(tween(250), 0.8f)
        ToastKitAnimation.SPRING, ToastKitAnimation.BOUNCE -> slide + fadeIn(spring(0.5f, 400f))
        ToastKitAnimation.POP -> scaleIn(spring(0.5f, 400f), 0.5f)
        // REVEAL appears at once here because the card's own morph animates it.
        ToastKitAnimation.SNAP, ToastKitAnimation.REVEAL -> fadeIn(tween(0))
    }
    // Every toast leaves with the same 200 ms fade, whatever its animation.
    return enter togetherWith fadeOut(tween(200))
}

private fun textAlign(align: ToastKitTextAlign) = when (align) {
    ToastKitTextAlign.LEFT -> TextAlign.Left
    ToastKitTextAlign.CENTER -> TextAlign.Center
    ToastKitTextAlign.RIGHT -> TextAlign.Right
}

private fun textSize(size: ToastKitTextSize) = when (size) {
    ToastKitTextSize.XS -> 12.sp
    ToastKitTextSize.SM -> 14.sp
    ToastKitTextSize.BASE -> 16.sp
    ToastKitTextSize.LG -> 18.sp
    ToastKitTextSize.XL -> 20.sp
}

private fun textWeight(weight: ToastKitTextWeight) = when (weight) {
    ToastKitTextWeight.NORMAL -> FontWeight.Normal
    ToastKitTextWeight.MEDIUM -> FontWeight.Medium
    ToastKitTextWeight.SEMIBOLD -> FontWeight.SemiBold
    ToastKitTextWeight.BOLD -> FontWeight.Bold
}
