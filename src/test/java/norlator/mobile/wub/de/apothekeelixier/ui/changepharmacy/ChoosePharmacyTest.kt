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
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import norlator.mobile.wub.de.apothekeelixier.utils.ProductVariant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pharmacy search of the universal app, from its start: search, list, details, choice. */
@RunWith(RobolectricTestRunner::class)
class ChoosePharmacyTest {

    @Before
    fun setUp() {
        AppRun.startServer()
        AppStorage.APP_TYPE = ProductVariant.AVO
        AppRun.skipOnboarding()
        AppRun.launch()
    }

    @After
    fun tearDown() = AppRun.stopServer()

    private fun search(text: String) {
        val input = AppRun.view<EditText>(ViewIds.uiChangePharmacySearchInput)!!
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.settle()
        AppRun.click(AppRun.view("Liste")!!)
    }

    private fun storedCustomerNumber() =
        PharmacySetupStorage(AppRun.app.getSharedPreferences("PHARMACY_PREFS_V3", Context.MODE_PRIVATE), Gson())
            .loadSetup().customerNumber

    @Test
    fun searchByNameListsItAndChoosingItGoesOnToTheHome() {
        search("Linden")
        AppRun.click(AppRun.view("Linden-Apotheke")!!.rootOfRow())
        assertNotNull(AppRun.describe(), AppRun.view("Lindenstraße 12\n10115 Berlin"))
        AppRun.click(AppRun.view("Diese Apotheke wählen")!!)
        // every pharmacy of the search carries app info, so the app offers its own app first
        AppRun.click(AppRun.view("Nein")!!)
        AppRun.settle()
        assertEquals("100001", storedCustomerNumber())
        assertTrue(AppRun.describe(), AppRun.current is MainActivity)
    }

    @Test
    fun postalCodeSearchFindsItsPharmacyAndNoHitShowsSo() {
        search("10179")
        assertNotNull(AppRun.describe(), AppRun.view("Spree-Apotheke"))
        assertNull(AppRun.view("Linden-Apotheke"))
        search("Gibtsnicht")
        assertNotNull(AppRun.describe(), AppRun.view("Zu dieser Eingabe wurde nichts gefunden."))
    }

    private fun View.rootOfRow(): View = if (isClickable) this else (parent as View).rootOfRow()
}
