/*
 * Copies a ReminderSchedule into the device calendar through the CalendarContract provider.
 * syncSchedule first deletes every event tagged with this app's package and picks a target
 * calendar through SystemCalendarFinder. It then turns intake times and supply-low reminders into
 * one-hour event rows with EventValuesBuilder, bulk-inserts them in chunks, and adds an alarm
 * reminder to every tagged event. Progress from both inserts feeds one counter reported through
 * onProgress, and the callback can stop further chunks through ChunkInserter.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import norlator.mobile.wub.de.apothekeelixier.commons.logInfo
import norlator.mobile.wub.de.apothekeelixier.commons.logWarning
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.IntakeReminder
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderSchedule
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.SupplyLowReminder
import mobile.wub.de.ModauApotheke.R
import org.threeten.bp.temporal.ChronoUnit

class CalendarManager(
		private val app: Application,
		private val contentResolver: ContentResolver,
		private val packageName: String,
		private val preferedCalendarRetriever: SystemCalendarFinder,
		private val toContentValuesConverter: EventValuesBuilder
) {

	/** Lets a progress callback stop a chunked insert */
	class ChunkInserter {
		/**
		 * Set once by cancel and never reset; bulkInsertChunked creates a fresh instance per call,
		 * so a cancel only affects that call.
		 */
		private var cancelled = false

		fun cancel() {
			cancelled = true
		}

		val isCancelled: Boolean
			get() = cancelled
	}

	/**
	 * Both event kinds start at the reminder instant and span exactly one hour.
	 */
	private fun reminderEndMillis(reminder: IntakeReminder): Long = reminder.time.plus(1, ChronoUnit.HOURS).toEpochMilli()

	private fun supplyLowEndMillis(reminder: SupplyLowReminder): Long = reminder.time.plus(1, ChronoUnit.HOURS).toEpochMilli()

	private fun reminderStartMillis(reminder: IntakeReminder): Long = reminder.time.toEpochMilli()

	private fun supplyLowStartMillis(reminder: SupplyLowReminder): Long = reminder.time.toEpochMilli()

	/** Note: After every chunk, send progress callback */
	private fun bulkInsertChunked(uri: Uri, values: Collection<ContentValues>, chunkSize: Int = 1000,
								  callback: ((Int, ChunkInserter) -> Unit)? = null): Int {
		// A full chunk is flushed only when another value arrives, so 2500 values with chunkSize
		// 1000 give inserts of 1000, 1000 and then the final 500, with one callback each. Empty
		// input makes no provider call and returns 0.
		val cancel = ChunkInserter()
		var count = 0
		val iterator = values.iterator()
		val chunk = ArrayList<ContentValues>()
		while (iterator.hasNext() && !cancel.isCancelled) {
			if (chunk.size >= chunkSize) {
				val newCount = contentResolver.bulkInsert(uri, chunk.toTypedArray())
				chunk.clear()
				count += newCount
				callback?.invoke(newCount, cancel)
				// Stops before taking another value once the callback cancels; values not yet
				// flushed are not inserted.
				if (cancel.isCancelled) break
			}
			chunk.add(iterator.next())
		}
		// Sends the remainder unless cancelled; the returned total is what the provider reports,
		// not the input size.
		if (!chunk.isEmpty() && !cancel.isCancelled) {
			val newCount = contentResolver.bulkInsert(uri, chunk.toTypedArray())
			callback?.invoke(newCount, cancel)
			count += newCount
		}
		return count
	}

	internal fun insertReminderEvents(callback: ((Int, ChunkInserter) -> Unit)?) {
		// Selects the ids of every event tagged with this package, which right after syncSchedule
		// are the events just inserted; a null cursor skips the whole step.
		val removeCursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID), "${CalendarContract.Events.CUSTOM_APP_PACKAGE}=?", arrayOf(packageName), null)
		removeCursor?.use {
			val values = ArrayList<ContentValues>()
			while (removeCursor.moveToNext()) {
				val value = ContentValues()
				val eventId = removeCursor.getLong(0)
				value.put(CalendarContract.Reminders.EVENT_ID, eventId)
				// Zero minutes with METHOD_ALARM makes the alert fire at the event start.
				value.put(CalendarContract.Reminders.MINUTES, 0)
				value.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALARM)
				values.add(value)

			}
			val deleted = this.bulkInsertChunked(CalendarContract.Reminders.CONTENT_URI, values, callback = callback)
			logInfo("inserted remidners number $deleted")
		}
	}

	fun buildReminderValues(reminders: Collection<IntakeReminder>, calendarId: Long): List<ContentValues> = reminders.map { toContentValuesConverter.buildEventValues(reminderStartMillis(it),
	reminderEndMillis(it), calendarId, app.getString(R.string.reminder_syscal_generic_title)) }

	fun getCalendarId() = preferedCalendarRetriever.findPreferredCalendarId()


	/** Add all necessary ones to the system calendar
	 * Careful: May take very long, returns *and sends* only after all elements are in SystemCalendar
	 * Callback: Notifies about progress */
	fun syncSchedule(schedule: ReminderSchedule, onProgress: ((SyncProgress, ChunkInserter) -> Unit)?) {
		// Runs before the calendar lookup, so old tagged events are removed even when no calendar
		// is found and nothing new is inserted.
		deleteOldEvents()
		val calendarId = getCalendarId()
		if (calendarId == -1L) {
			logWarning("No calendar to sync with")
			return
		}
		val supplyLowReminderValues = buildSupplyLowReminderValues(schedule.supplyLowReminder, calendarId)
		// Intakes sharing an instant collapse into one event, so three drugs at 08:00 give one
		// entry under the generic title.
		val reminders = schedule.intakes.groupBy { it.time }.values.map { it.first() } // Do not send every of the multiple drugs
		val reminderValues = buildReminderValues(reminders, calendarId)
		val values = reminderValues + supplyLowReminderValues
		// The total counts one reminder row per event, so 10 events give 20 progress steps: events
		// first, then reminders.
		val count = values.size*2
		var currentCount = 0
		// Shared by both inserts, so currentCount keeps rising from the event phase into the
		// reminder phase.
		val chunkCallback: ((Int, ChunkInserter) -> Unit) = {
			newCount: Int, cancel: ChunkInserter -> currentCount += newCount
					onProgress?.invoke(SyncProgress(count, currentCount), cancel)
		}
		bulkInsertChunked(CalendarContract.Events.CONTENT_URI, values, callback = chunkCallback)
		insertReminderEvents(callback = chunkCallback)
	}

	fun deleteOldEvents() {
		// Matches the CUSTOM_APP_PACKAGE value that EventValuesBuilder writes, so it removes
		// tagged events from every calendar.
		val deleted = contentResolver.delete(CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events.CUSTOM_APP_PACKAGE}=?", arrayOf(packageName))
		logInfo("Deleted $deleted old entires")
	}

	/**
	 * One calendar event per supply low reminder, lasting one hour
	 */
	fun buildSupplyLowReminderValues(supplyLowReminders: Collection<SupplyLowReminder>, calendarId: Long): List<ContentValues> = supplyLowReminders.map { toContentValuesConverter.buildEventValues(supplyLowStartMillis(it), supplyLowEndMillis(it), calendarId, app.getString(R.string.reminder_syscal_drug_low_title)) }
}
