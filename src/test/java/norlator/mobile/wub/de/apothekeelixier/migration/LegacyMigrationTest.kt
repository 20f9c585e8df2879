package norlator.mobile.wub.de.apothekeelixier.migration

import android.database.sqlite.SQLiteDatabase
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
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
 * The database of the old AvO app, found at the start, is offered for takeover;
 * its drugs are fetched again from the server and kept in "Meine Medikamente", its interaction
 * checks renewed; drugs kept before a database upgrade are refreshed from the server.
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

    /**
     * Drugs stored before a database upgrade that flagged the data migration (as DatabaseMigrations'
     * upgrade to v100 does) are fetched again when the main screen opens; one the server no longer
     * knows becomes a free text with its PZN.
     */
    @Test
    fun storedDrugsAreRefreshedAfterTheDatabaseUpgrade() {
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        SQLiteDatabase.openDatabase(AppRun.app.getDatabasePath("drugs.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            for (pzn in listOf("01126111", "99999999")) {
                db.execSQL("INSERT INTO drugs (pzn, name) VALUES (?, ?)", arrayOf(pzn, "alt $pzn"))
                db.execSQL("INSERT INTO items (itemType, is_favourite, drug) VALUES (?, ?, ?)", arrayOf("DRUG", 1, pzn))
            }
        }
        (AppRun.current as BaseActivity).mAppPreferences.setNeedsApiV2Migration(true)
        AppRun.online()
        AppRun.current.finish()
        AppRun.launch()
        MyDrugsRun.drawer("Meine Medikamente")
        MyDrugsRun.shows("Aspirin 500 mg Tabletten")
        MyDrugsRun.shows("PZN 99999999")
    }
}
