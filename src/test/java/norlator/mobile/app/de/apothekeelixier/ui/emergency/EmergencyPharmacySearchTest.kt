/*
 * Robolectric tests of the emergency pharmacy search, run against the app through AppRun and a
 * local server. PlacesGeocoder, installed as a shadow, answers place lookups from its places map.
 * Each test first calls prepare, which starts the server, chooses a pharmacy, skips onboarding,
 * grants fine location and places the device in Hamburg. Its two flags turn off the grant or the
 * location, which lead to the permission request and the unknown-position paths. tearDown stops
 * the server and puts back the time zone that the home widget test changes.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.EmergencyDetailsPharmacyActivity
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.StandardTextWidgetView
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import mobile.wub.de.ModauApotheke.R

/** The emergency pharmacies on duty today: from the drawer or the deep link, by location or typed place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class EmergencyPharmacySearchTest {

    /**
     * JUnit builds a new instance for each test, so this holds the zone from before that test.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        // Without this, the shifted zone of the widget test would carry over into later tests.
        TimeZone.setDefault(zone)
        AppRun.stopServer()
    }

    /**
     * Read anew on each access from the current AppRun.app.
     */
    private val locationManager get() = AppRun.app.getSystemService(LocationManager::class.java)!!

    private fun prepare(permission: Boolean = true, location: Boolean = true) {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        if (permission) shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        if (location) locateDeviceIn(53.55, 9.99) // Hamburg
    }

    /**
     * The fix comes from the network provider and is stamped with the current wall-clock time.
     */
    private fun locateDeviceIn(latitude: Double, longitude: Double) =
        shadowOf(locationManager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).also {
            it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis()
        })

    /** The Start command's deep link. */
    private fun openByDeepLink() {
        // The main screen starts first, and the intent carrying "emergency" is then launched on
        // top of it.
        AppRun.launch()
        AppRun.launch(MainActivity.createIntent(AppRun.app, "emergency"))
    }

    private fun search(text: String) {
        // Sets the text and fires the keyboard's search action, as a user would, then settles
        // before the list is read.
        AppRun.view<EditText>(ViewIds.uiEmergencyPharmacySearchInput)!!.apply { setText(text) }
            .onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.settle(2000)
    }

    /**
     * The title of each row, or an empty list when the list view is missing or hidden, so a hidden
     * list reads as no results.
     */
    private fun listed(): List<String> =
        AppRun.view<ViewGroup>(ViewIds.uiEmergencyPharmacyList)?.takeIf { it.isShown }?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(ViewIds.listRowTitle)!!.text.toString() }
        }.orEmpty()

    /**
     * Depth-first search for the first TextView whose whole text equals text; null when none
     * matches.
     */
    private fun descendant(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { descendant(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the pin the map draws above [position]. */
    private fun tapMap(position: LatLng) {
        // Assumes the MapView is the first child of the map container.
        val mapView = AppRun.view<ViewGroup>(R.id.uiEmergencyPharmacyMap)!!.getChildAt(0) as MapView
        mapView.getMapAsync { map ->
            val point = map.projection.toScreenLocation(position).apply { y -= 5 }
            val time = SystemClock.uptimeMillis()
            // Down and up at the same point, 50 ms apart, form a tap.
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x.toFloat(), point.y.toFloat(), 0))
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x.toFloat(), point.y.toFloat(), 0))
        }
        // The taps run inside the map callback, so settle follows, giving that callback and the
        // opened screen time to come through.
        AppRun.settle(1500)
    }

    @Test
    fun drawerEntryShowsTheNearbyPharmaciesOnDutyOnTheMapWhoseMarkerOpensTheDetails() {
        prepare()
        AppRun.launch()
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)!!.openDrawer(GravityCompat.START)
        AppRun.settle(500)
        // Finds the drawer row by its text and clicks the text's parent view.
        val entry = descendant(AppRun.view(ViewIds.material_drawer_recycler_view)!!, "Notdienst")!!
        AppRun.click(entry.parent as View)
        // The toggle offers "Liste", so the map is the view being shown.
        assertEquals("Liste", AppRun.view<TextView>(R.id.uiEmergencyToggleViewMode)!!.text.toString())
        assertEquals("Notdienst", AppRun.title())

        tapMap(LatLng(53.548, 9.938)) // Elbe-Apotheke
        assertTrue(AppRun.describe(), AppRun.current is EmergencyDetailsPharmacyActivity)
        assertEquals("Elbe-Apotheke", AppRun.view<TextView>(ViewIds.emergency_pharmacy_name)!!.text.toString())
        assertEquals("Elbchaussee 40\n22765 Hamburg", AppRun.view<TextView>(ViewIds.emergency_pharmacy_address)!!.text.toString())
        assertEquals("040 2223330", AppRun.view<TextView>(ViewIds.emergency_pharmacy_phone_number)!!.text.toString())
    }

    @Test
    fun typedTownOrGeocodedPostalCodeSearchesThereAndAnEmptyInputAroundTheDevice() {
        prepare()
        // Only this postal code resolves; "12345" has no entry, so its lookup fails further down.
        PlacesGeocoder.places["80331"] = 48.137 to 11.575
        openByDeepLink()
        val toggle = AppRun.view<TextView>(R.id.uiEmergencyToggleViewMode)!!
        AppRun.click(toggle)
        assertEquals("Karte", toggle.text.toString())
        assertEquals(listOf("Elbe-Apotheke"), listed())
        // The subtext puts the distance from the device before the address, all on one line.
        assertEquals("3.4 km, Elbchaussee 40 22765 Hamburg", AppRun.view<TextView>(ViewIds.listRowSubtext)!!.text.toString())

        search("München")
        assertEquals(listOf("Isar-Apotheke"), listed())
        // An empty input searches around the device again.
        search("")
        assertEquals(listOf("Elbe-Apotheke"), listed())
        search("80331")
        assertEquals(listOf("Isar-Apotheke"), listed())

        // a postal code no place answers: the error's message, the last results stay
        search("12345")
        assertEquals("Die Daten konnten nicht geladen werden.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Isar-Apotheke"), listed())
    }

    @Test
    fun withoutPermissionItAsksAndOnceGrantedListsThePharmaciesWhoseRowOpensTheDetails() {
        prepare(permission = false)
        openByDeepLink()
        AppRun.click(AppRun.view("Liste")!!)
        // The activity's shadow records the permission request, which the test later answers.
        val request = shadowOf(AppRun.current).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Nothing is listed while the permission is missing.
        assertEquals(emptyList<String>(), listed())

        shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Granting alone does not reach the activity; the test passes the result itself, with the
        // request's own code.
        AppRun.current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppRun.settle(2000)
        assertEquals(listOf("Elbe-Apotheke"), listed())

        // The row is the parent of its title view.
        AppRun.click(AppRun.view("Elbe-Apotheke")!!.parent as View)
        assertTrue(AppRun.describe(), AppRun.current is EmergencyDetailsPharmacyActivity)
        assertEquals("Elbe-Apotheke", AppRun.view<TextView>(ViewIds.emergency_pharmacy_name)!!.text.toString())
    }

    @Test
    fun unknownPositionOffersARetryAndLocationOffAsksToSwitchItOn() {
        prepare(location = false)
        openByDeepLink()
        assertNotNull(AppRun.describe(), AppRun.view("Der Standort konnte nicht bestimmt werden."))

        locateDeviceIn(48.137, 11.575) // München
        // "Ja" retries, now with the device in München, so Isar-Apotheke is found.
        AppRun.click(AppRun.view("Ja")!!)
        AppRun.click(AppRun.view("Liste")!!)
        assertEquals(listOf("Isar-Apotheke"), listed())

        // With location switched off, tapping the input's icon asks to switch it on and replaces
        // the earlier message.
        shadowOf(locationManager).setLocationEnabled(false)
        AppRun.click(AppRun.view<View>(ViewIds.uiEmergencyPharmacySearchInputIcon)!!)
        assertNotNull(AppRun.describe(), AppRun.view("Standort benötigt"))
        assertNull(AppRun.view("Der Standort konnte nicht bestimmt werden."))
    }

    @Test
    fun homeWidgetShowsTheNearestPharmacyOnDutyWhileTheOwnIsClosedAndOpensItAlone() {
        // a zone where it is now between 02:00 and 03:00, when the own pharmacy is closed
        val hours = Math.floorMod(2 - ZonedDateTime.now(ZoneOffset.UTC).hour, 24)
        // Offsets 15 to 23 are folded to -9 to -1. For example, at 10:xx UTC, floorMod(2 - 10, 24)
        // = 16 becomes -8, giving 02:xx local; at 23:xx UTC it is 3, also 02:xx.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(if (hours > 14) hours - 24 else hours)))
        prepare()
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        AppRun.launch()
        // The widget shows the name above the compact address, "street, postal code city", as
        // PharmacyUtil.pharmacyInfo builds it; the loop climbs from the text to the widget view.
        var widget: View = AppRun.view("Elbe-Apotheke\nElbchaussee 40, 22765 Hamburg")!!
        while (widget !is StandardTextWidgetView) widget = widget.parent as View

        AppRun.click(widget)
        AppRun.click(AppRun.view("Liste")!!)
        assertEquals(listOf("Elbe-Apotheke"), listed())
        // The input stays empty, because the search ran around the device.
        assertEquals("", AppRun.view<EditText>(ViewIds.uiEmergencyPharmacySearchInput)!!.text.toString())
    }
}
