/*
 * Produces the device location as a Single. A fresh fix is tried first, the last known fix is the
 * fallback, and an error is emitted when neither source yields a location.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.location.Location
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single

class CurrentLocationUseCase(private val locationManager: LocationManager) : IoMainSingle0<Location> {

    /**
     * The fallback takes over both when the receiver errors and when it completes empty, so a
     * failed current-location request does not end the stream.
     */
    private fun <T> Maybe<T>.resumeWithFallback(fallback: MaybeSource<T>): Maybe<T> =
        this.onErrorResumeNext(fallback)
            .switchIfEmpty(fallback)

    override fun unscheduledStream(): Single<Location> {
        return locationManager
            .getCurrentLocation()
            .resumeWithFallback(locationManager.getLastKnowLocation())
            .switchIfEmpty(Single.error(Throwable("Could not acquire user location")))
    }

}
