/*
 * Runs the whole app under Robolectric against the stub server through the AppRun helpers. Each
 * test picks a pharmacy and skips onboarding before launching, so the start goes straight to the
 * main screen. The first test reads the profile back from shared preferences the way the app
 * stores it and checks its fields and the toolbar colour. The second checks that a pharmacy of
 * another cooperation gets a different colour.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacyDetailsStorage
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chosen pharmacy's profile: loaded from the catalogue at the start, stored, and its colour on the app. */
@RunWith(RobolectricTestRunner::class)
class PharmacyProfileTest {

    @Before
    fun setUp() {
        // The server is started per test and stopped in tearDown.
        AppRun.startServer()
    }

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun theStartLoadsAndStoresTheChosenPharmacysProfile() {
        AppRun.choosePharmacy("1201222")
        AppRun.skipOnboarding()
        AppRun.launch()
        // describe() is the failure message, so a wrong screen is reported with what is actually
        // shown.
        assertTrue(AppRun.describe(), AppRun.current is MainActivity)
        // The preference file name must match the one the app writes during launch. The !! fails
        // the test if no profile was stored.
        val stored = PharmacyDetailsStorage(AppRun.app.getSharedPreferences("PHARMACY_PREFS_V3", Context.MODE_PRIVATE), Gson())
            .loadPharmacyDetails()!!
        assertEquals("Modau-Apotheke", stored.name)
        assertEquals("1201222", stored.cooperation?.cooperationReferenceKey)
        // the features of its app configuration
        assertTrue(stored.appConfig.isOffersNavDrawerEnabled)
        assertTrue(stored.appConfig.emergencyPharmacySearch.enabled)
        // the toolbar in the menu bar colour of its cooperation data (assets/cooperations/1201222)
        val toolbar = AppRun.current.findViewById<Toolbar>(mobile.wub.de.ModauApotheke.R.id.toolbar)!!
        // The hex literal is a Long, and toInt keeps its ARGB bits for comparison with the Int
        // colour of the ColorDrawable.
        assertEquals(0xffD32F2F.toInt(), (toolbar.background as ColorDrawable).color)
    }

    @Test
    fun aPharmacyOfAnotherCooperationShowsItsColours() {
        // Pharmacy 200001 belongs to the cooperation whose asset holds the expected colour.
        AppRun.choosePharmacy("200001")
        AppRun.skipOnboarding()
        AppRun.launch()
        // the menu bar colour of assets/cooperations/1300455
        val toolbar = AppRun.current.findViewById<Toolbar>(mobile.wub.de.ModauApotheke.R.id.toolbar)!!
        assertEquals(0xff00796B.toInt(), (toolbar.background as ColorDrawable).color)
    }
}
