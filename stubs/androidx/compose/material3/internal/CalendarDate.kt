// Stand-in for material3's CalendarDate: the date a date picker shows.
package androidx.compose.material3.internal

/**
 * No utcTimeMillis and no equality by value, unlike Material 3's data class.
 */
class CalendarDate(val year: Int, val month: Int, val dayOfMonth: Int)
