/*
 * Produces the nearest open emergency pharmacy or completes empty. The location permission is
 * checked first, then the loaded pharmacy's emergency-search flag, then its opening hours at the
 * current time. Only when permission is granted, search is enabled and the pharmacy is closed is
 * the provider asked, with the current time in milliseconds. Any earlier "no" ends the stream as
 * an empty Maybe without touching the later sources.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationPermissionUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import io.reactivex.Maybe
import java.util.Calendar

class LoadCurrentEmergencyPharmacy(
    private val loadPharmacyUseCase: LoadPharmacy,
    private val loadNearestOpenEmergencyPharmacyUseCase: EmergencyPharmacyProvider,
    private val hasLocationPermissionUseCase: LocationPermissionUseCase
) : IoMainMaybe0<EmergencyPharmacy> {

    override fun unscheduledStream(): Maybe<EmergencyPharmacy> {
        return hasLocationPermissionUseCase.unscheduledStream().flatMapMaybe { hasPermission ->
            if (!hasPermission) {
                Maybe.empty()
            } else {
                loadEmergencyPharmacyStream()
            }
        }
    }

    /* only looks for an emergency pharmacy while the own pharmacy is closed */
    private fun loadEmergencyPharmacyStream(): Maybe<EmergencyPharmacy> =
        loadPharmacyUseCase.unscheduledStream().flatMapMaybe { serverPharmacy ->
            if (!serverPharmacy.appConfig.emergencyPharmacySearch.enabled) {
                Maybe.empty()
            } else {
                if (serverPharmacy.openingHours.isOpen(now())) {
                    Maybe.empty()
                } else {
                    // now() is read again here, so the query time can be slightly later than the
                    // moment used for the opening-hours check.
                    loadNearestOpenEmergencyPharmacyUseCase.unscheduledStream(now().timeInMillis)
                }
            }
        }

    /**
     * A fresh Calendar in the default time zone, so every call reads the current moment.
     */
    private fun now() = Calendar.getInstance()
}
