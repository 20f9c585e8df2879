package norlator.mobile.wub.de.apothekeelixier.migration

import android.database.sqlite.SQLiteDatabase
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Issue 20, job 4: the database of the old AvO app, found at the start, is offered for takeover;
 * its drugs are fetched again from the server and kept in "Meine Medikamente", its interaction
 * checks renewed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyMigrationTest {

    @Before
    fun setUp() { AppRun.startServer() }

    @After
    fun tearDown() = AppRun.stopServer()

    private val oldFile get() = AppRun.app.getDatabasePath("WubApothekenAppDatabaseReloaded.db")

    /** The old app's database: its kept drug packages and, unless left out, one interaction check of them. */
    private fun oldDatabase(pzns: List<String>, withChecks: Boolean = true) {
        oldFile.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(oldFile, null).use { db ->
            db.execSQL("CREATE TABLE drugpackages (_id INTEGER PRIMARY KEY, pzn TEXT)")
            pzns.forEach { db.execSQL("INSERT INTO drugpackages (pzn) VALUES (?)", arrayOf(it)) }
            if (!withChecks) return
            db.execSQL("CREATE TABLE wwccs (_id_wwc INTEGER PRIMARY KEY, wwc_name TEXT)")
            db.execSQL("CREATE TABLE wwcdrugs (_id INTEGER PRIMARY KEY, wwcdrugwwcid INTEGER, wwcdrugpzn TEXT)")
            db.execSQL("INSERT INTO wwccs (_id_wwc, wwc_name) VALUES (?, ?)", arrayOf(1, "Kopfschmerz"))
            pzns.forEach { db.execSQL("INSERT INTO wwcdrugs (wwcdrugwwcid, wwcdrugpzn) VALUES (?, ?)", arrayOf(1, it)) }
        }
    }

    /** The app started with its pharmacy chosen; the takeover is offered and accepted. */
    private fun startAndAccept() {
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        MyDrugsRun.shows("Möchten Sie Ihre Medikamente und Wechselwirkungs-Checks aus der bisherigen App übernehmen?")
        MyDrugsRun.tap("Ja")
        AppRun.settle()
    }

    @Test
    fun oldDrugsAndChecksAreTakenOverAtTheStart() {
        oldDatabase(listOf("01126111", "02483380"))
        startAndAccept()
        MyDrugsRun.drawer("Meine Medikamente")
        MyDrugsRun.shows("Aspirin 500 mg Tabletten")
        MyDrugsRun.shows("Ibuprofen 400 mg Filmtabletten")
        MyDrugsRun.drawer("Wechselwirkungs-Check")
        MyDrugsRun.shows("Kopfschmerz")
        assertFalse(oldFile.exists())
    }

    /** A takeover that fails (an old database without its interaction tables) lets the start go on without the old data. */
    @Test
    fun failedTakeoverStartsWithoutTheOldData() {
        oldDatabase(listOf("01126111"), withChecks = false)
        startAndAccept()
        assertTrue(AppRun.describe(), AppRun.current is MainActivity)
        MyDrugsRun.drawer("Meine Medikamente")
        assertNull(AppRun.view("Aspirin 500 mg Tabletten"))
    }
}
