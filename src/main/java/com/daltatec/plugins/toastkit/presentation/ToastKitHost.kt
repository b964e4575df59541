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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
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
import kotlinx.coroutines.delay

/** The toasts shown at one position: every STACK toast, and of the QUEUE toasts the first until it goes. */
fun visibleToasts(toasts: List<ToastKitConfiguration>, position: ToastKitPosition): List<ToastKitConfiguration> {
    val here = toasts.filter { it.position == position }
    val firstQueued = here.firstOrNull { it.strategy == ToastKitStrategy.QUEUE }
    return here.filter { it.strategy == ToastKitStrategy.STACK || it === firstQueued }
}

@Composable
fun ToastKitHost(position: ToastKitPosition) {
    Column {
        for (toast in visibleToasts(ToastKitEventDispatcher.toasts, position)) {
            AnimatedContent(toast, transitionSpec = { transition(toast) }, label = "toast") { ToastKitCard(it) }
        }
    }
}

@Composable
private fun ToastKitCard(toast: ToastKitConfiguration) {
    if (toast.durationMillis > 0) {
        LaunchedEffect(toast.id) {
            delay(toast.durationMillis)
            ToastKitEventDispatcher.dismiss(toast, "timeout")
        }
    }
    Row(Modifier.padding(16.dp, 8.dp).clickable { ToastKitEventDispatcher.tapped(toast) }) {
        Text(toast.message, textAlign = textAlign(toast.textAlign), fontSize = textSize(toast.textSize), fontWeight = textWeight(toast.textWeight))
        for (action in toast.actions) {
            Text(action.label, Modifier.clickable { ToastKitEventDispatcher.actionPressed(toast, action) }, fontWeight = FontWeight.SemiBold)
        }
        IconButton(onClick = { ToastKitEventDispatcher.dismiss(toast, "user") }) { Icon(Icons.Default.Close, contentDescription = "Dismiss") }
    }
}

/** The toast enters by its animation, from its direction (AUTO: from the edge of its position). */
private fun transition(toast: ToastKitConfiguration): ContentTransform {
    val direction = if (toast.direction != ToastKitDirection.AUTO) toast.direction
        else if (toast.position == ToastKitPosition.TOP) ToastKitDirection.TOP else ToastKitDirection.BOTTOM
    val slide: EnterTransition = when (direction) {
        ToastKitDirection.LEFT -> slideInHorizontally(tween<Any>(250)) { -it }
        ToastKitDirection.RIGHT -> slideInHorizontally(tween<Any>(250)) { it }
        ToastKitDirection.TOP -> slideInVertically(tween<Any>(250)) { -it }
        else -> slideInVertically(tween<Any>(250)) { it }
    }
    val enter = when (toast.animation) {
        ToastKitAnimation.FADE -> fadeIn(tween(250))
        ToastKitAnimation.SLIDE, ToastKitAnimation.REVEAL -> slide
        ToastKitAnimation.SCALE -> scaleIn(tween(250), 0.8f)
        ToastKitAnimation.SPRING, ToastKitAnimation.BOUNCE -> slide + fadeIn(spring(0.5f, 400f))
        ToastKitAnimation.POP -> scaleIn(spring(0.5f, 400f), 0.5f)
        ToastKitAnimation.SNAP -> fadeIn(tween(0))
    }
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
