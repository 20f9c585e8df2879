/*
 * Covers the rules under reminder alarms, with no stub server started. schedule() turns (item,
 * instant) pairs into a ReminderSchedule with an empty stock and one unit consumed per intake.
 * ReminderScheduler is run twice to check that alarms are grouped per instant and that a later run
 * replaces the earlier alarms. Further tests start the alarm receiver and the foreground service
 * without reminders, count down a DrugStock, and round-trip a Reminder through a Parcel.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.DrugConsumption
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.DrugStock
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.IntakeReminder
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderIntents
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderSchedule
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalDaily
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderAlarmReceiver
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderScheduler
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.ForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** The rules under the reminder alarms: one alarm per point in time, replaced on each run; alarms and services without reminders; the stock. */
@RunWith(RobolectricTestRunner::class)
class ReminderAlarmRulesTest {

    /**
     * No server is started here, but tearDown still calls AppRun.stopServer.
     */
    @After
    fun tearDown() = AppRun.stopServer()

    private val app get() = AppRun.app
    /**
     * A getter, so each read sees the alarms as they are after the latest scheduleAlarms call.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    private fun drug(name: String, pzn: String) = Item().apply { setDrug(Drug(pzn = pzn, name = name)) }

    /**
     * The window runs from now to two days ahead, so the intakes below (at most 13 hours out) fall
     * inside it. Each intake consumes 1.0 "St" of its drug's PZN, and the trailing list is left
     * empty.
     */
    private fun schedule(vararg intakes: Pair<Item, Instant>): ReminderSchedule {
        val now = ZonedDateTime.now()
        return ReminderSchedule(now, now.plusDays(2), DrugStock(emptyList()),
            intakes.map { (item, at) -> IntakeReminder(item, at, DrugConsumption(item.getDrug()!!.pzn, 1.0, "St")) }, emptyList())
    }

    @Test
    fun intakesOfOneTimeShareAnAlarmAndEachRunReplacesTheLastOnes() {
        val scheduler = ReminderScheduler(app.getSystemService(AlarmManager::class.java)!!, app, ReminderIntents(), ItemTitleProvider(app))
        // Morning is one hour from now and evening twelve hours after that.
        val morning = Instant.now().plusSeconds(3600)
        val evening = morning.plusSeconds(12 * 3600)
        scheduler.scheduleAlarms(schedule(drug("Aspirin", "01126111") to morning, drug("Ibuprofen", "02483380") to morning,
            drug("Aspirin", "01126111") to evening))
        // Three intakes at two instants give two alarms, because both morning intakes share one.
        assertEquals(listOf(morning.toEpochMilli(), evening.toEpochMilli()), alarms.map { it.triggerAtTime }.sorted())
        // Reads the Intent saved in the morning alarm's PendingIntent. unpackIntent's second value
        // is the list of reminder entries it carries.
        val first = ReminderIntents().unpackIntent(shadowOf(alarms.single { it.triggerAtTime == morning.toEpochMilli() }.operation).savedIntent).second
        // The shared alarm lists both drugs, in the order the intakes were given.
        assertEquals(listOf("Aspirin", "Ibuprofen"), first.map { it.drugName })

        // Scheduling only the evening intake leaves the evening alarm alone, so the earlier
        // morning alarm has been cancelled.
        scheduler.scheduleAlarms(schedule(drug("Ibuprofen", "02483380") to evening))
        assertEquals(listOf(evening.toEpochMilli()), alarms.map { it.triggerAtTime })
    }

    @Test
    fun anAlarmOrAServiceStartWithoutRemindersPostsNothing() {
        // An Intent with no reminder data must not start any service.
        ReminderAlarmReceiver().onReceive(app, Intent(app, ReminderAlarmReceiver::class.java))
        assertNull(shadowOf(app).nextStartedService)

        val service = Robolectric.buildService(ForegroundService::class.java,
            Intent(app, ForegroundService::class.java).setAction(ForegroundService.ACTION_ADJUST)).create()
        service.startCommand(0, 1)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun stockRunsDownToZeroAndNoFurther() {
        val stock = DrugStock(listOf(DrugInventoryItem("01126111", 10.0)))
        val after = mutableListOf<Double>()
        // Worked example: 10 − 4 = 6, then 6 − 4 = 2, then 2 − 4 clamps to 0, and the fourth call
        // stays at 0. The callback still fires on every call, even at zero.
        repeat(4) { stock.consume("01126111", 4.0) { _, left -> after += left } }
        assertEquals(listOf(6.0, 2.0, 0.0, 0.0), after)
        // A drug at zero stock and a PZN that was never stocked both report no stock.
        assertTrue(!stock.hasStock("01126111") && !stock.hasStock("02483380"))
    }

    @Test
    fun aReminderKeepsItsIntervalsThroughAParcel() {
        val parcel = Parcel.obtain()
        // The interval carries a dosage of 1.5 "Stück" into the parcel.
        Reminder().apply { intervalList = listOf(IntervalDaily(9).apply { dosage = 1.5; dosageUnit = "Stück" }) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Reminder.CREATOR.createFromParcel(parcel).intervalList
        // This equals a bare IntervalDaily(9) while the read interval still has its dosage, so
        // equality does not depend on the dosage fields.
        assertEquals(listOf(IntervalDaily(9)), read)
        assertEquals("1.5 Stück", read.single().dosageText)
    }
}
