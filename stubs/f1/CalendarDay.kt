// Stand-in for material3's CalendarDate under an alias name: the date a date picker shows.
package f1

class CalendarDay(val year: Int, val month: Int, val dayOfMonth: Int)
