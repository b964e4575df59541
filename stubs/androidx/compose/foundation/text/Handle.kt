// Stand-in for Compose foundation's text Handle (which selection handle is dragged), in its real order.
package androidx.compose.foundation.text

enum class Handle { Cursor, SelectionStart, SelectionEnd }
