/*
 * Finds the user's current location, asks the pharmacy manager for emergency pharmacies at those
 * coordinates for a given moment, and emits the first pharmacy returned. The pharmacy query is
 * only built after the location Maybe emits. If there is no location or the list is empty, the
 * result completes without a value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases

import android.location.Location

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentLocationUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy

import io.reactivex.Maybe

import java.util.Calendar

class EmergencyPharmacyProvider(
    private val userCurrentLocationUseCase: CurrentLocationUseCase,
    private val pharmacyManager: PharmacyManager
) : IoMainMaybe<Long, EmergencyPharmacy> {

    /**
     * epochTime is read as milliseconds since the epoch, since it is set as the Calendar's
     * timeInMillis. The Calendar uses the device's default time zone and locale.
     */
    override fun unscheduledStream(epochTime: Long): Maybe<EmergencyPharmacy> {
        // Because the location source is a Maybe, it emits at most one location, so at most one
        // pharmacy query runs per subscription.
        return userCurrentLocationUseCase.unscheduledStream()
            .flatMap { currentLocation: Location ->
                pharmacyManager.getEmergencyPharmacies(
                    latitude = currentLocation.latitude,
                    longitude = currentLocation.longitude,
                    date = Calendar.getInstance().also { it.timeInMillis = epochTime }
                ).ioMain()
            }.flatMapMaybe(FirstPharmacyMapper)
    }
}
