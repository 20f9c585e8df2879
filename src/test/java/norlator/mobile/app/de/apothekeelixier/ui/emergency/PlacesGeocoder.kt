package norlator.mobile.app.de.apothekeelixier.ui.emergency

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.util.Locale

/**
 * The device's geocoder for a run: Robolectric's own shadow answers only the listener call with
 * its defaults, while the app asks the blocking getFromLocationName, which goes through the
 * listener form with bounds. Answers the places a test names ([places]: name to latitude,
 * longitude), and no address for any other.
 */
@Implements(Geocoder::class)
class PlacesGeocoder {

    @Implementation
    fun getFromLocationName(
        locationName: String, maxResults: Int, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
        upperRightLatitude: Double, upperRightLongitude: Double, listener: Geocoder.GeocodeListener
    ) {
        listener.onGeocode(places[locationName]?.let { (latitude, longitude) ->
            listOf(Address(Locale.GERMANY).also { it.latitude = latitude; it.longitude = longitude })
        }.orEmpty().take(maxResults))
    }

    companion object {
        val places = mutableMapOf<String, Pair<Double, Double>>()

        @Implementation
        @JvmStatic
        fun isPresent() = true

        @Resetter
        @JvmStatic
        fun reset() = places.clear()
    }
}
