/*
 * Builds one ContentValues row for the calendar Events table from epoch-millisecond start and end
 * times. Each row is a timed, private event marked free, which guests can neither modify nor
 * forward. It is tagged with packageName in CUSTOM_APP_PACKAGE, which CalendarManager uses to find
 * and delete its events. The time zone is the device default at build time.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications

import android.content.ContentValues
import android.provider.CalendarContract
import java.util.TimeZone

class EventValuesBuilder(private val packageName: String, private val appName: String) {

	fun buildEventValues(start: Long, end: Long, calendarId: Long, title: String): ContentValues = ContentValues().apply {
		put(CalendarContract.Events.DTSTART, start)
		put(CalendarContract.Events.DTEND, end)
		put(CalendarContract.Events.TITLE, title)
		put(CalendarContract.Events.CALENDAR_ID, calendarId)
		put(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)
		put(CalendarContract.Events.CUSTOM_APP_PACKAGE, packageName)
		put(CalendarContract.Events.ORGANIZER, appName)
		put(CalendarContract.Events.ALL_DAY, 0)
		put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
		put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, 0)
		put(CalendarContract.Events.GUESTS_CAN_MODIFY, 0)
		put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
	}
}
