// Stand-in for Compose foundation's throw helpers (androidx.compose.foundation.internal).
package androidx.compose.foundation.internal

fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
