/*
 * Finds the calendar to write into by querying every calendar the app may at least edit. Google
 * account calendars rank first through GoogleFirstComparator, and ties keep provider order because
 * sortedWith is stable. The result is -1 when the query returns null or no calendar qualifies.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications

import android.content.ContentResolver
import android.provider.CalendarContract
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.SystemCalendarDescriptor

class SystemCalendarFinder(private val contentResolver: ContentResolver) {
	fun findPreferredCalendarId(): Long {
		val searchCalendarQuery: Long = -1L
		// Matches access levels numerically at or above CAL_ACCESS_EDITOR, which excludes
		// read-only calendars.
		val cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, PROJECTION,
				"${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL}>=?",
				arrayOf(CalendarContract.Calendars.CAL_ACCESS_EDITOR.toString()), null)
				?: return -1L
		cursor.use {
			val descriptions = ArrayList<SystemCalendarDescriptor>()
			while (cursor.moveToNext()) {
				// A null account type becomes an empty string and therefore ranks as non-Google.
				val accountType = cursor.getString(ACCOUNT_TYPE_IND) ?: ""
				val description = SystemCalendarDescriptor(accountType, cursor.getLong(ID_IND))
				descriptions += description
			}
			return descriptions.sortedWith(GoogleFirstComparator()).firstOrNull()?.id ?: searchCalendarQuery
		}
	}

	companion object {
		/**
		 * ID_IND and ACCOUNT_TYPE_IND index into this array, so reordering columns requires
		 * updating both constants; ACCOUNT_TYPE is at position 5.
		 */
		private val PROJECTION: Array<String> = arrayOf(
				CalendarContract.Calendars._ID,                           // 0
				CalendarContract.Calendars.ACCOUNT_NAME,                  // 1
				CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,         // 2
				CalendarContract.Calendars.NAME,                          // 3
				CalendarContract.Calendars.IS_PRIMARY,
				CalendarContract.Calendars.ACCOUNT_TYPE,
				CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL
		)
		private const val ID_IND: Int = 0
		private const val ACCOUNT_TYPE_IND: Int = 5
	}
}
