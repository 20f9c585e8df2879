/*
 * Robolectric tests of the "Meine Daten" form: fields are typed through SettingsRun.type, saved
 * with the "Speichern" button and read back through UserPersistence over the app's preferences.
 * One test fills every field and checks each stored value; the other checks that each malformed or
 * empty field shows its error and that nothing is stored until all are valid.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.widget.EditText
import com.google.gson.Gson
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserPersistence
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.InsuranceType
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** "Einstellungen > Meine Daten": the user's data checked and stored through UserPersistence. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserDataTest {

    @Before
    fun setUp() = SettingsRun.open("Meine Daten")

    @After
    fun tearDown() = AppRun.stopServer()

    private fun stored() = UserPersistence(AppPreferences(AppRun.app), Gson())

    /**
     * Named error, so inside this class it hides Kotlin's error(); gives the field's error text,
     * or null while none is shown.
     */
    private fun error(id: Int) = AppRun.view<EditText>(id)!!.error?.toString()

    private fun save() = AppRun.click(AppRun.view("Speichern")!!)

    @Test
    fun savesTheUsersData() {
        SettingsRun.type(R.id.user_name, "Erika Muster")
        SettingsRun.type(R.id.user_email, "erika@example.de")
        SettingsRun.type(R.id.user_phone, "030 1234567")
        // Choosing "Privat versichert" is what stores InsuranceType.PRIVATE.
        AppRun.click(AppRun.view("Privat versichert")!!)
        SettingsRun.type(R.id.user_insurance_name, "Hansekasse")
        save()

        val user = stored().loadUser()
        assertEquals(AppRun.describe(), "Erika Muster", user.name)
        assertEquals("erika@example.de", user.email)
        assertEquals("030 1234567", user.phone)
        assertEquals(InsuranceType.PRIVATE, user.insuranceType)
        assertEquals("Hansekasse", user.insuranceName)
    }

    @Test
    fun emptyOrMalformedFieldsAreRefused() {
        SettingsRun.type(R.id.user_email, "erika@")
        SettingsRun.type(R.id.user_phone, "abc")
        save()

        val app = AppRun.app
        assertEquals(app.getString(R.string.settings_user_email_incorrect), error(R.id.user_email))
        assertEquals(app.getString(R.string.settings_user_phone_number_invalid), error(R.id.user_phone))
        assertEquals(AppRun.describe(), true, AppRun.view<EditText>(R.id.user_name)!!.error != null)
        // Nothing is stored while any field shows an error.
        assertEquals("", stored().loadUserJson())

        SettingsRun.type(R.id.user_name, "Erika Muster")
        SettingsRun.type(R.id.user_phone, "030 1234567")
        save()
        // A valid name and phone are not enough: the malformed email still keeps the user from
        // being stored.
        assertEquals("", stored().loadUserJson())
        SettingsRun.type(R.id.user_email, "erika@example.de")
        // The email error clears as soon as a valid address is typed, before saving.
        assertNull(error(R.id.user_email))
        save()
        assertEquals("erika@example.de", stored().loadUser().email)
    }
}
