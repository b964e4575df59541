// Stand-in for Compose foundation's InlineClassHelper: throwIllegalArgumentException (what its precondition checks throw).
package androidx.compose.foundation.internal

fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
