package com.daltatec.plugins.toastkit.model

/** A button on a toast: the PHP side learns its [id] when it is pressed. */
data class ToastKitAction(val id: String, val label: String)

/** One toast as the PHP side asked for it. [durationMillis] 0 keeps it until it is dismissed. */
data class ToastKitConfiguration(
    val id: String,
    val message: String,
    val position: ToastKitPosition = ToastKitPosition.BOTTOM,
    val animation: ToastKitAnimation = ToastKitAnimation.FADE,
    val direction: ToastKitDirection = ToastKitDirection.AUTO,
    val strategy: ToastKitStrategy = ToastKitStrategy.QUEUE,
    val textAlign: ToastKitTextAlign = ToastKitTextAlign.LEFT,
    val textSize: ToastKitTextSize = ToastKitTextSize.BASE,
    val textWeight: ToastKitTextWeight = ToastKitTextWeight.NORMAL,
    val durationMillis: Long = 3000,
    val actions: List<ToastKitAction> = emptyList(),
)
