/*
 * Turns a zip code into a Location through the Android Geocoder, asking for at most one matching
 * address. An empty result becomes a ZipCodeNotFoundException error; otherwise the first address's
 * coordinates fill a new Location. No scheduler is applied here, so the lookup runs on the
 * subscribing thread.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory

import android.location.Address
import android.location.Geocoder
import android.location.Location
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.ZipCodeNotFoundException
import io.reactivex.Single
import java.util.concurrent.Callable

class GeocodingLocationSource(private val geocoder: Geocoder)
    : IoMainSingle<Location, String> {

    override fun unscheduledStream(zipCode: String): Single<Location> {
        // fromCallable defers the lookup until subscription and delivers anything it throws as an
        // error.
        return Single
            .fromCallable(
                // asynchronously call the Geocoder
                Callable { geocoder.getFromLocationName(zipCode, 1) }
            ) // convert to the emitted type
            .flatMap { addresses ->
                // no address matches the zip code
                if (addresses.isEmpty()) {
                    Single.error<Location>(ZipCodeNotFoundException(zipCode))
                } else {
                    Single.fromCallable(Callable { addresses.first().asLocation() })
                }
            }
    }

    private fun Address.asLocation() = Location("").also {
        it.latitude = this.latitude
        it.longitude = this.longitude
    }
}
