/*
 * Runs the pharmacy search of the AVO variant end to end under Robolectric, each test on a freshly
 * launched app with the test server running and onboarding skipped. The search helper submits a
 * query and switches to the list view, after which tests tap a row, read its details, choose it
 * and check the customer number stored in the pharmacy preferences. Other tests read the map
 * bounds through the MapView, the store intent started for the pharmacy's own app, and the view
 * model's results after a simulated GPS fix.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacySetupStorage
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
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
import org.robolectric.Shadows.shadowOf
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.FoundOnlinePharmacyClusterItem

/** The pharmacy search of the universal app, from its start: search, list, details, choice. */
@RunWith(RobolectricTestRunner::class)
class ChoosePharmacyTest {

    @Before
    fun setUp() {
        AppRun.startServer()
        // Assigned before launch, so anything the launch reads from it sees AVO.
        AppStorage.APP_TYPE = ProductVariant.AVO
        AppRun.skipOnboarding()
        AppRun.launch()
    }

    @After
    fun tearDown() = AppRun.stopServer()

    /**
     * Submits text through the keyboard's search action, waits, then switches the result to its
     * list, where the tests find rows by their text.
     */
    private fun search(text: String) {
        val input = AppRun.view<EditText>(ViewIds.uiChangePharmacySearchInput)!!
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.settle()
        AppRun.click(AppRun.view("Liste")!!)
    }

    /**
     * Reads through a new PharmacySetupStorage over the same preferences, so it sees what the app
     * has stored by the time of the call.
     */
    private fun storedCustomerNumber() =
        PharmacySetupStorage(AppRun.app.getSharedPreferences("PHARMACY_PREFS_V3", Context.MODE_PRIVATE), Gson())
            .loadSetup().customerNumber

    @Test
    fun searchByNameListsItAndChoosingItGoesOnToTheHome() {
        search("Linden")
        AppRun.click(AppRun.view("Linden-Apotheke")!!.rootOfRow())
        // The address is one text with a line break between street and town.
        assertNotNull(AppRun.describe(), AppRun.view("Lindenstraße 12\n10115 Berlin"))
        AppRun.click(AppRun.view("Diese Apotheke wählen")!!)
        // every pharmacy of the search carries app info, so the app offers its own app first
        AppRun.click(AppRun.view("Nein")!!)
        AppRun.settle()
        // Choosing Linden-Apotheke must leave 100001 as the stored customer number.
        assertEquals("100001", storedCustomerNumber())
        assertTrue(AppRun.describe(), AppRun.current is MainActivity)
    }

    /** The bounds that the map of the pharmacy search or of a pharmacy's details shows. */
    private fun shownOn(mapContainer: Int): LatLngBounds {
        // Set only inside the getMapAsync callback; the container's first child must be the
        // MapView, or the cast throws.
        var shown: LatLngBounds? = null
        (AppRun.view<ViewGroup>(mapContainer)!!.getChildAt(0) as MapView).getMapAsync { shown = it.projection.visibleRegion.latLngBounds }
        // The callback is posted to the main looper; idling it runs the callback before shown is
        // read, and if it never ran the !! below throws.
        shadowOf(Looper.getMainLooper()).idle()
        return shown!!
    }

    @Test
    fun theMapOpensOnGermanyAndADetailsMapOnThePharmacysStreets() {
        val germany = shownOn(ViewIds.uiChangePharmacyOverViewMap)
        // The start view must hold both points at once; the bounds themselves are the failure
        // message.
        assertTrue("$germany", germany.contains(LatLng(53.55, 9.99)) && germany.contains(LatLng(48.14, 11.58)))
        search("Linden")
        AppRun.click(AppRun.view("Linden-Apotheke")!!.rootOfRow())
        // Only the longitude span is measured: a span of 0.015 degrees passes, 0.1 fails as too
        // wide and 0.001 as too narrow.
        val streets = shownOn(ViewIds.uiChangePharmacyDetailsMap)
        // about a kilometre across
        assertTrue("$streets", streets.northeast.longitude - streets.southwest.longitude in 0.005..0.05)
    }

    @Test
    fun choosingThePharmacysOwnAppOpensTheStore() {
        search("Linden")
        AppRun.click(AppRun.view("Linden-Apotheke")!!.rootOfRow())
        AppRun.click(AppRun.view("Diese Apotheke wählen")!!)
        AppRun.view("Ja")!!.performClick() // without settling, which would take the started intent
        // nextStarted polls the main looper up to 60 times for a started activity and returns its
        // intent without following it.
        val store = MyDrugsRun.nextStarted()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // A market: URI viewed with ACTION_VIEW is a link into the app store.
        assertEquals("market", store.data?.scheme)
    }

    @Test
    fun postalCodeSearchFindsItsPharmacyAndNoHitShowsSo() {
        // 10179 must bring up Spree-Apotheke and leave Linden-Apotheke out, so the postal code
        // narrows the result.
        search("10179")
        assertNotNull(AppRun.describe(), AppRun.view("Spree-Apotheke"))
        assertNull(AppRun.view("Linden-Apotheke"))
        // The second search reuses the same field; a query with no hit must show the empty-result
        // text.
        search("Gibtsnicht")
        assertNotNull(AppRun.describe(), AppRun.view("Zu dieser Eingabe wurde nichts gefunden."))
    }

    @Test
    fun currentLocationFindsThePharmaciesNearby() {
        // a device in the middle of Berlin, its location on and allowed
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = AppRun.app.getSystemService(LocationManager::class.java)
        // The GPS provider is switched on before the fix is simulated, so it counts as enabled
        // when the app asks for the location.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52; longitude = 13.40; time = System.currentTimeMillis()
        })
        // The button's id is taken from R directly rather than through ViewIds.
        AppRun.click(AppRun.view<View>(mobile.wub.de.ModauApotheke.R.id.uiChangePharmacyMyLocation)!!)
        // ViewModelProviders.of on the current activity returns the same ChangePharmacyViewModel
        // instance the screen uses, so pharmacies holds its search result. An unset value becomes
        // an empty list and fails the comparison; only online cluster items count, and names are
        // sorted so the result order does not matter.
        val found = ViewModelProviders.of(AppRun.current as FragmentActivity)[ChangePharmacyViewModel::class.java]
            .pharmacies.value.orEmpty().filterIsInstance<FoundOnlinePharmacyClusterItem>().map { it.pharmacySearch.name }
        // Potsdam lies within the search radius, Hamburg far outside it
        assertEquals(listOf("Linden-Apotheke", "Rosen-Apotheke am Markt", "Spree-Apotheke"), found.sorted())
    }

    /**
     * The same upward walk as in ChangePharmacyTest: first clickable ancestor, and a failed cast
     * if none is clickable.
     */
    private fun View.rootOfRow(): View = if (isClickable) this else (parent as View).rootOfRow()
}
