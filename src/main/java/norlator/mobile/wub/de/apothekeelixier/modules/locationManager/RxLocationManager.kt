/*
 * Gives location access through RxLocation. Both getters return the last known fix as a Maybe,
 * which can complete empty. isLocationEnabled asks the platform service whether any provider is
 * on. The permission lint is suppressed, so callers must already hold location permission.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.locationManager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.patloew.rxlocation.RxLocation
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Maybe

class RxLocationManager(private val context: Context, private val rxLocation: RxLocation) : LocationManager {

    @SuppressLint("MissingPermission")
    override fun getCurrentLocation(): Maybe<Location> {
        return rxLocation.location().lastLocation()
    }

    @SuppressLint("MissingPermission")
    override fun getLastKnowLocation(): Maybe<Location> {
        return rxLocation.location().lastLocation()
    }

    override fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // any stops at the first enabled provider, so the network provider is checked and logged
        // first. For example, if network is on, the result is true after one log line and GPS is
        // never queried.
        val isAvailable = providers.any { name ->
            val isEnabled = locationManager.isProviderEnabled(name)
            Logger.logWarn("Provider name = $name status = $isEnabled")
            return@any isEnabled
        }
        return isAvailable
    }

    companion object {

        private val providers: List<String> =
            listOf(android.location.LocationManager.NETWORK_PROVIDER, android.location.LocationManager.GPS_PROVIDER)
    }
}
