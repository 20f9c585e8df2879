/*
 * Robolectric tests of the encrypted backup page. setUp opens "Daten sichern" and stores a user
 * straight through UserPersistence. export types the password twice and answers the
 * create-document picker with a temporary file; import answers the open-document picker with the
 * same file and types the password into the dialog. Each test stores a second user between the
 * two, so a restore shows in which user loadUser returns.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.gson.Gson
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserPersistence
import norlator.mobile.wub.de.apothekeelixier.ui.customview.ExtendedInputLayout
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** "Einstellungen > Daten sichern": the data saved into a password-encrypted file and restored from it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackupTest {

    /**
     * One temporary file per test instance, deleted when the JVM exits; both pickers are pointed
     * at it.
     */
    private val file = File.createTempFile("backup", ".zip").apply { deleteOnExit() }
    private val users get() = UserPersistence(AppPreferences(AppRun.app), Gson())

    @Before
    fun setUp() {
        SettingsRun.open("Daten sichern")
        users.saveUser(User(firstName = "Erika", surname = "Muster", email = "erika@example.de"))
    }

    @After
    fun tearDown() = AppRun.stopServer()

    /** Presses [button] and answers the document picker it opens with the test's file. */
    private fun pick(button: Int, expectedAction: String) {
        AppRun.view<View>(button)!!.performClick()
        val shadow = shadowOf(AppRun.current)
        // The next activity started for a result is taken and answered with RESULT_OK and the
        // file's Uri, as the system picker would.
        val request = shadow.nextStartedActivityForResult
        assertEquals(expectedAction, request.intent.action)
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppRun.settle(1500)
    }

    private fun export(password: String) {
        SettingsRun.type(R.id.backup_password, password)
        SettingsRun.type(R.id.backup_password_repeat, password)
        pick(R.id.backup_export, Intent.ACTION_CREATE_DOCUMENT)
        // A further two seconds after pick's own settle, so the export's toast has appeared before
        // it is checked.
        AppRun.settle(2000)
        assertEquals(AppRun.app.getString(R.string.backup_export_done), ShadowToast.getTextOfLatestToast())
    }

    private fun import(password: String) {
        pick(R.id.backup_import, Intent.ACTION_OPEN_DOCUMENT)
        val input = AppRun.view<ExtendedInputLayout>(R.id.uiImportDataDialogInput) ?: error(AppRun.describe())
        input.editText!!.setText(password)
        AppRun.click(AppRun.view(AppRun.app.getString(R.string.ok_label))!!)
        val exported = ShadowToast.getTextOfLatestToast()
        // Polls up to 20 times 500 ms, 10 s in all, while the latest toast is still the one shown
        // before the import; once another appears, the remaining turns do nothing.
        for (i in 1..20) if (ShadowToast.getTextOfLatestToast() == exported) AppRun.settle(500)
    }

    @Test
    fun exportsAndRestoresTheData() {
        export("geheim")
        assertTrue(file.length() > 0)
        // The stored first name does not appear as plain text in the file.
        assertFalse(file.readText().contains("Erika"))

        users.saveUser(User(firstName = "Max", surname = "Mann"))
        import("geheim")
        // the database too: the import ends with its message only after the tables are restored
        assertEquals(AppRun.app.getString(R.string.backup_import_done), ShadowToast.getTextOfLatestToast())
        assertEquals(AppRun.describe(), "Erika Muster", users.loadUser().name)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        export("geheim")
        users.saveUser(User(firstName = "Max", surname = "Mann"))
        import("falsch")
        assertEquals(AppRun.app.getString(R.string.backup_import_failed), ShadowToast.getTextOfLatestToast())
        // A wrong password leaves the user stored after the export in place.
        assertEquals("Max Mann", users.loadUser().name)
    }
}
