/*
 * Reports whether location services are enabled. fromCallable delays the locationManager query
 * until subscription, so each subscriber gets the value current at that moment.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager
import io.reactivex.Single

class LocationEnabledCheckUseCase(private val locationManager: LocationManager) : IoMainSingle0<Boolean> {

    override fun unscheduledStream(): Single<Boolean> {
        return Single.fromCallable { locationManager.isLocationEnabled() }
    }

}
