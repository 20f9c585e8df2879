package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.IntakeReminder
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderIntents
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderSchedule
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderNotificationData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import org.threeten.bp.Instant
import java.io.File
import java.io.RandomAccessFile
import javax.inject.Singleton

// One per process: the schedule file stays locked while it lives.
@Singleton
class ReminderScheduler(private val alarmManager: AlarmManager,
						private val app: Application,
						private val notificationDataBundler: ReminderIntents,
						private val titleExtractor: ItemTitleProvider
) : NorlatorAlarmManager {
	/**
	 * Holds one Int, the number of alarms scheduled last time, whose request codes are 0 until
	 * that number.
	 */
	private val scheduleFile = RandomAccessFile(File(app.filesDir, "scheduled.bin"), "rwd")
	private val fileLock = scheduleFile.channel.lock()

	/** Whether alarms are delayed for debugging. */
	private var delayAlarms = false

	/** Cancels every alarm whose id is recorded in the schedule file.
	 * A single alarm fires all reminders of the same point in time.
	 */
	fun cancelScheduledAlarms() {
		// Cancelling matches a PendingIntent by request code and an Intent that filterEquals the
		// scheduled one.
		val oldReceiver = Intent(app, ReminderAlarmReceiver::class.java)
		for (id in readScheduledIds()) {
			val pendingReceive = PendingIntent.getBroadcast(app, id, oldReceiver, PendingIntent.FLAG_UPDATE_CURRENT)
			alarmManager.cancel(pendingReceive)
		}
	}

	/**
	 * A file shorter than 4 bytes is new: count 0 is written and the range is empty.
	 */
	private fun readScheduledIds(): IntRange {
		scheduleFile.seek(0)
		if (scheduleFile.length() >= 4) {
			return 0 until scheduleFile.readInt()
		} else {
			scheduleFile.writeInt(0)
			return IntRange.EMPTY // Zero slots so far
		}
	}

	private fun writeScheduledCount(n: Int) {
		scheduleFile.seek(0)
		scheduleFile.writeInt(n)
	}

	override fun scheduleAlarms(schedule: ReminderSchedule) {
		cancelScheduledAlarms()
		val intakesGrouped = schedule.intakes.groupBy { it.time }
		// Written before scheduling so the next cancel covers request codes 0 until this count.
		writeScheduledCount(intakesGrouped.size)

		intakesGrouped.keys.forEachIndexed { index, instant ->
			// for each time, notify for every group: a broadcast pending intent that again needs names and dates to pass around.
			val group: List<IntakeReminder> = intakesGrouped[instant] ?: error("Impossible")

			// Debug mode makes every alarm fire 10 seconds from now.
			val time = if (delayAlarms) Instant.now().plusSeconds(10) else instant
			val reminderTitles = group.map { ReminderNotificationData(it, titleExtractor.getItemTitle(it.what)) }
			val intent = notificationDataBundler.createIntent(app, reminderTitles)
			// The index is the request code, giving each time its own PendingIntent;
			// FLAG_UPDATE_CURRENT replaces the extras of one with the same code.
			val pendingIntent = PendingIntent.getBroadcast(app, index, intent, PendingIntent.FLAG_UPDATE_CURRENT)
			alarmManager.set(AlarmManager.RTC_WAKEUP, time.toEpochMilli(), pendingIntent)
		}
	}
}
