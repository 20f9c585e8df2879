package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.ForegroundService
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** The reminder jobs from the drawer entry "Erinnerungen": edit, alarm and notification, stock. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemindersJobsTest {

    /**
     * Runs before each test. It starts the stub server, then the pharmacy choice and the skipped
     * onboarding, in that order.
     */
    @Before
    fun setUp() {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        // a device has an ANDROID_ID (the pre-order sends it); Robolectric's settings start without one
        android.provider.Settings.Secure.putString(AppRun.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After
    fun tearDown() = AppRun.stopServer()

    /**
     * A getter, so each read asks the shadow NotificationManager again and includes notifications
     * posted since the last read.
     */
    private val notifications get() = shadowOf(AppRun.app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Returns an empty string when the extra is missing, so callers can compare with equals or
     * contains without null checks.
     */
    private fun text(n: Notification, key: String) = n.extras.getCharSequence(key)?.toString().orEmpty()

    /** Drawer "Erinnerungen", its notices (the second only the [firstTime]), "new reminder", and the drug the search's package dialog hands back. */
    private fun openNewReminder(pzn: String = "01126111", firstTime: Boolean = true) {
        AppRun.launch()
        AppRun.view<DrawerLayout>(R.id.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        AppRun.click(AppRun.view("Erinnerungen")!!.parent as View)
        // The "OK" notice is dismissed on every visit.
        AppRun.click(AppRun.view("OK")!!)
        // The "Später" notice is only expected on the first visit. Later calls pass firstTime =
        // false, or the lookup fails on a missing view.
        if (firstTime) AppRun.click(AppRun.view("Später")!!)
        AppRun.click(AppRun.view<View>(R.id.new_reminder)!!)
        // single() fails unless exactly one RemindersFragment is attached.
        val reminders = (AppRun.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RemindersFragment>().single()
        // Skips the search UI and the package dialog by calling onDrugSelected with the PZN
        // directly.
        reminders.childFragmentManager.fragments.filterIsInstance<DrugSearchFragment>().single().onDrugSelected(pzn)
        AppRun.settle(2000)
    }

    /**
     * Enters the stock first, because the stock field belongs to the form that "Speichern" saves.
     */
    private fun save(stock: String) {
        AppRun.view<EditText>(R.id.uiReminderStock)!!.setText(stock)
        AppRun.click(AppRun.view("Speichern")!!)
        AppRun.settle(4000)
    }

    @Test
    fun newReminderIsSavedAndAsksForCalendarAccess() {
        openNewReminder()
        assertTrue(AppRun.describe(), AppRun.current is ReminderDetailsActivity)
        // A new reminder starts with the morning slot at 08:00 and a dose of 1.
        assertEquals("Morgens: 08:00 Uhr, 1", (AppRun.view<android.widget.TextView>(R.id.interval_morining))!!.text.toString())
        save("20")
        assertTrue(AppRun.describe(), AppRun.view("Erinnerung gespeichert") != null)
        // without calendar access the user is asked for it
        assertTrue(notifications.any { text(it, Notification.EXTRA_TITLE).contains("Kalender") })
    }

    /** Lets time pass until the app's WorkManager has run the work that the save enqueued and [done] holds. */
    private fun awaitWork(done: () -> Boolean) {
        // At most 150 rounds. Each round moves the main looper clock 500 ms ahead and sleeps 100
        // ms of real time for background threads. That allows up to 75 s of looper time and about
        // 15 s of wall-clock time. done() is checked before the first wait, so work that has
        // already finished returns at once.
        repeat(150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        fail("the enqueued work did not run:\n" + AppRun.describe())
    }

    /**
     * A getter, re-read on every access, so polling sees alarms as the work sets or cancels them.
     */
    private val alarms get() = shadowOf(AppRun.app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Test
    fun deletedReminderLeavesTheListAndItsAlarms() {
        // Calendar access is granted up front, unlike in the first test.
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        openNewReminder()
        save("20")
        // Waits until the work enqueued by the save has scheduled at least one alarm.
        awaitWork { alarms.isNotEmpty() }
        AppRun.launch(MainActivity.createIntent(AppRun.app, AppRun.app.getString(R.string.uri_host_reminders)))
        AppRun.click(AppRun.view("Aspirin 500 mg Tabletten")!!.clickableParent())
        AppRun.click(AppRun.view<View>(R.id.uiReminderDelete)!!)
        // Deleting must cancel all the reminder's alarms, not just drop it from the list.
        awaitWork { alarms.isEmpty() }
        AppRun.launch(MainActivity.createIntent(AppRun.app, AppRun.app.getString(R.string.uri_host_reminders)))
        assertEquals(null, AppRun.view("Aspirin 500 mg Tabletten"))
    }

    @Test
    fun editedReminderShowsItsNewTimesInTheList() {
        openNewReminder()
        save("20")
        AppRun.launch(MainActivity.createIntent(AppRun.app, AppRun.app.getString(R.string.uri_host_reminders)))
        // Keeps the list activity's controller, because opening the details moves AppRun.current
        // to another activity.
        val list = AppRun.controller
        val times = { AppRun.view<android.widget.TextView>(R.id.uiReminderItemTimes)!!.text.toString() }
        assertEquals("08:00", times())
        AppRun.click(AppRun.view("Aspirin 500 mg Tabletten")!!.clickableParent())
        // Moves the list through pause and stop by hand, as happens when the details activity
        // covers it.
        list.pause().stop()
        AppRun.click(AppRun.view<View>(R.id.interval_noon)!!)
        AppRun.click(AppRun.view("OK")!!)
        save("20")
        // the saved details close and the list is in front again
        AppRun.current = list.get()
        // Restart and resume give the list its chance to reload and show the edited times.
        list.restart().resume()
        AppRun.settle(2000)
        // The noon slot added at 13:00 now follows the morning 08:00.
        assertEquals("08:00, 13:00", times())
    }

    /** Taps [view] and picks the choice at [index] in the list that it opens. */
    private fun pick(view: View, index: Int) {
        AppRun.click(view)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, index, index.toLong())
        AppRun.settle(1000)
    }

    /** A new reminder of the kind "Von – bis", from the hour [from] to the hour [to] as picked. */
    private fun openFromTo(from: Int, to: Int) {
        openNewReminder()
        // Index 2 of the kind list selects the "Von – bis" kind.
        pick(AppRun.view("Täglich zu Tageszeiten")!!, 2)
        pick(AppRun.view(R.id.uiReminderFrom)!!, from)
        pick(AppRun.view(R.id.uiReminderTo)!!, to)
    }

    @Test
    fun reversedFromToRangeKeepsTheLastValidOne() {
        openFromTo(18, 9)
        val range = { listOf(R.id.uiReminderFrom, R.id.uiReminderTo).map { AppRun.view<android.widget.TextView>(it)!!.text.toString() } }
        // The "to" hour picked before the "from" hour is refused, so the range keeps 20:00 instead
        // of 09:00.
        assertEquals(listOf("Von: 18:00", "Bis: 20:00"), range())
        save("20")
        AppRun.launch(MainActivity.createIntent(AppRun.app, AppRun.app.getString(R.string.uri_host_reminders)))
        AppRun.click(AppRun.view("Aspirin 500 mg Tabletten")!!.clickableParent())
        // The reopened saved reminder shows the same range, so the refused value never reached
        // storage.
        assertEquals(listOf("Von: 18:00", "Bis: 20:00"), range())
    }

    @Test
    fun fromToRangeWhoseStepsPassMidnightEndsAtItsLastHour() {
        openFromTo(9, 22)
        // Index 2 of the step list. The expected times below step by three hours.
        pick(AppRun.view(R.id.uiReminderStep)!!, 2)
        save("20")
        AppRun.launch(MainActivity.createIntent(AppRun.app, AppRun.app.getString(R.string.uri_host_reminders)))
        // Worked example: 9, 12, 15, 18 and 21 step by three hours. The next step, 24, would pass
        // midnight, so the list ends at the range's last hour, 22.
        assertEquals("09:00, 12:00, 15:00, 18:00, 21:00, 22:00", AppRun.view<android.widget.TextView>(R.id.uiReminderItemTimes)!!.text.toString())
    }

    @Test
    fun developerPageListsRemindersWithAndWithoutAnEndDate() {
        // online, so the start caches the server's home screen layout the page reports
        AppRun.online()
        openNewReminder()
        AppRun.click(AppRun.view(R.id.uiReminderEndDate)!!)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The date dialog is confirmed with its preset date, which gives the first reminder an end
        // date.
        AppRun.settle(500)
        save("20")
        openNewReminder("03161577", firstTime = false)
        // The second reminder does not inherit the first one's end date.
        assertEquals("Ende: keines", AppRun.view<android.widget.TextView>(R.id.uiReminderEndDate)!!.text.toString())
        save("20")
        AppRun.launch()
        AppRun.view<DrawerLayout>(R.id.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        SettingsRun.drawerEntry("Einstellungen")
        SettingsRun.drawerEntry("Meine Daten")
        norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun.tap("Entwickler")
        assertTrue(AppRun.describe(), AppRun.view("Home Screen") != null && AppRun.view("Locally stored pharmacy locations") != null)
        // Reads the body text of the row headed "Reminders".
        val reminders = (AppRun.view("Reminders")!!.parent as View).findViewById<android.widget.TextView>(R.id.uiDeveloperItemBody)!!.text.toString()
        assertTrue(reminders, reminders.contains("Aspirin 500 mg Tabletten") && reminders.contains("Paracetamol 500 mg Tabletten"))
    }

    /**
     * Climbs the parent chain recursively until it finds a clickable view, since a label's own
     * TextView may not take clicks.
     */
    private fun View.clickableParent(): View = if (isClickable) this else (parent as View).clickableParent()

    @Test
    fun alarmOfASavedReminderPostsItsNotificationAndLowersTheStock() {
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        openNewReminder()
        // A stock of 2, so a single dose leaves 1 and triggers the low-stock notice.
        save("2")
        awaitWork { alarms.isNotEmpty() }
        // The trigger time is read in the system zone, where the default morning slot is 08:00.
        val at = Instant.ofEpochMilli(alarms.first().triggerAtTime).atZone(ZoneId.systemDefault())
        assertEquals(8, at.hour)

        // Fires the alarm's PendingIntent as AlarmManager would.
        alarms.first().operation!!.send()
        AppRun.settle(500)
        val start = shadowOf(AppRun.app).nextStartedService
        assertEquals(ForegroundService::class.java.name, start.component!!.className)
        // Robolectric does not run a started service on its own, so the service is built with the
        // same intent and given startId 1.
        Robolectric.buildService(ForegroundService::class.java, start).create().startCommand(0, 1)
        AppRun.settle(2000)
        // the reminder's notification lists its drugs and shows no other text
        assertEquals("", text(notifications.single { lines(it) == "Aspirin 500 mg Tabletten 1" }, Notification.EXTRA_TEXT))
        // the dose taken leaves 1 of 2; that runs low, and the notification's action puts the drug in a cart
        val low = notifications.single { text(it, Notification.EXTRA_TITLE) == "Vorrat geht zur Neige" }
        // Worked example: 2 in stock minus the dose of 1 leaves "1.0 St".
        assertEquals("Aspirin 500 mg Tabletten: 1.0 St", lines(low))
        // Opens the last intent held by the low-stock notification's content PendingIntent.
        AppRun.launch(shadowOf(low.contentIntent).savedIntents.last())
        assertEquals("1 Medikamente hinzugefügt", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Joins the inbox lines with ", ", and gives an empty string when the extra is missing.
     */
    private fun lines(n: Notification) = n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).orEmpty().joinToString()

    @Test
    fun hourlyReminderGetsAnAlarmEachHourFromSixToTwenty() {
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        openNewReminder()
        AppRun.click(AppRun.view("Täglich zu Tageszeiten")!!)
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Position 1 of the kind list is "Stündlich".
        list.performItemClick(AppRun.view("Stündlich")!!, 1, 1L)
        AppRun.settle(1000)
        assertEquals("Stündlich 6 bis 20 Uhr", AppRun.view<android.widget.TextView>(R.id.uiReminderIntervalValue)!!.text.toString())
        // A stock of 100, so a full day of hourly doses does not run it down.
        save("100")
        val hours = { alarms.map { Instant.ofEpochMilli(it.triggerAtTime).atZone(ZoneId.systemDefault()).hour }.toSet() }
        // Waits until the set of alarm hours is exactly 6 to 20, which is 15 hours.
        awaitWork { hours() == (6..20).toSet() }
    }

    @Test
    fun savedReminderIsWrittenIntoTheSystemCalendar() {
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val calendar = Robolectric.buildContentProvider(CalendarStandIn::class.java).create(CalendarContract.AUTHORITY).get()
        openNewReminder()
        save("20")
        // Waits until events exist and each one has its reminder row.
        awaitWork { calendar.events.isNotEmpty() && calendar.reminders.size == calendar.events.size }
        // one event a day at 08:00 over the 180 days ahead, each with an alarm at its start
        assertTrue(calendar.events.size in 179..181)
        assertTrue(calendar.events.all { it.getAsLong(CalendarContract.Events.CALENDAR_ID) == 7L })
        // The earliest event start, converted to the system zone.
        val first = Instant.ofEpochMilli(calendar.events.minOf { it.getAsLong(CalendarContract.Events.DTSTART) }).atZone(ZoneId.systemDefault())
        assertEquals(8, first.hour)
        assertEquals(calendar.events.size, calendar.reminders.size)
    }
}

/** The system calendar of a device: one writable Google calendar (id 7); keeps the events and reminders inserted. */
class CalendarStandIn : ContentProvider() {
    /**
     * Filled only by bulkInserts on the "events" path. Delete removes nothing, so rows stay
     * listed.
     */
    val events = mutableListOf<ContentValues>()
    /**
     * Receives every bulkInsert whose first path segment is not "events".
     */
    val reminders = mutableListOf<ContentValues>()

    override fun onCreate() = true

    /**
     * The "calendars" path gives one row: id 7, the account type and owner access, with null for
     * any other column. It needs a non-null projection. The "events" path gives a row for each
     * stored event whose CUSTOM_APP_PACKAGE equals the first selection argument, with 1-based ids
     * from the list index. Any other path gives an empty cursor.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection)
        when (uri.pathSegments.first()) {
            "calendars" -> cursor.addRow(projection!!.map {
                when (it) {
                    CalendarContract.Calendars._ID -> 7L
                    CalendarContract.Calendars.ACCOUNT_TYPE -> "com.google"
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL -> CalendarContract.Calendars.CAL_ACCESS_OWNER
                    else -> null
                }
            })
            "events" -> events.forEachIndexed { i, e ->
                if (e.getAsString(CalendarContract.Events.CUSTOM_APP_PACKAGE) == args!![0]) cursor.addRow(arrayOf(i + 1L))
            }
        }
        return cursor
    }

    /**
     * Reports every row as inserted by returning the number of values received.
     */
    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        (if (uri.pathSegments.first() == "events") events else reminders).addAll(values)
        return values.size
    }

    /**
     * The remaining operations change nothing and report no rows and no Uri.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
