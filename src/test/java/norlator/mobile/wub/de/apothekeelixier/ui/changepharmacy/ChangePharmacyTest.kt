/*
 * Drives the settings screen's change-pharmacy flow under Robolectric for the AVO variant: a name
 * search, the list view, a row's details, the choice, then a check of what was persisted. The
 * result is read back through PharmacySetupStorage over the app's pharmacy preferences, and the
 * main activity must be in front afterwards; AppRun's server is stopped after each test.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacySetupStorage
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsRun
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import norlator.mobile.wub.de.apothekeelixier.utils.ProductVariant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Einstellungen > Apotheke wechseln" of the universal app: another pharmacy chosen, the app goes on with it. */
@RunWith(RobolectricTestRunner::class)
class ChangePharmacyTest {

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun anotherPharmacyIsChosenAndStored() {
        // Assigned before the settings screen is opened, so anything the screens read from it
        // already sees AVO.
        AppStorage.APP_TYPE = ProductVariant.AVO
        SettingsRun.open("Apotheke wechseln")
        // A missing search field fails with AppRun.describe() as the message rather than a bare
        // null error.
        val input = AppRun.view<EditText>(ViewIds.uiChangePharmacySearchInput) ?: error(AppRun.describe())
        input.setText("Linden")
        // The query is submitted through the keyboard's search action, as a user pressing search
        // would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.settle()
        AppRun.click(AppRun.view("Liste")!!)
        AppRun.click(AppRun.view("Linden-Apotheke")!!.rootOfRow())
        AppRun.click(AppRun.view("Diese Apotheke wählen")!!)
        // The dialog offering the pharmacy's own app may not appear; Nein is tapped only when it
        // is shown.
        AppRun.view("Nein")?.let { AppRun.click(it) }
        AppRun.settle()
        // A new storage over the same preferences file reads back what the app wrote by now.
        val setup = PharmacySetupStorage(AppRun.app.getSharedPreferences("PHARMACY_PREFS_V3", Context.MODE_PRIVATE), Gson()).loadSetup()
        assertEquals(AppRun.describe(), "100001", setup.customerNumber)
        assertTrue(AppRun.describe(), AppRun.current is MainActivity)
    }

    /**
     * Climbs from the text view to its first clickable ancestor, the list row; if none is
     * clickable the walk reaches the top view, whose parent is not a View, and the cast throws.
     */
    private fun View.rootOfRow(): View = if (isClickable) this else (parent as View).rootOfRow()
}
