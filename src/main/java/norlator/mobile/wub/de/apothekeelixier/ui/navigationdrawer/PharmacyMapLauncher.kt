/*
 * Opens an external map app at a pharmacy's coordinates. Regular and emergency pharmacies both go
 * through one private helper, which records a tracking event before firing the intent.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import norlator.mobile.wub.de.apothekeelixier.commons.logError
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents

class PharmacyMapLauncher(private val intentActions: ExternalIntents, private val trackingManager: ScreenTracker2) {


  private fun openMapApp(name: String, latitude: Double, longitude: Double) {
    // Tracking happens before the intent, so the event is recorded even when no map app can handle
    // it; in that case only an error is logged.
    trackingManager.showMapAndDirections()
    intentActions
      .openMaps(latitude, longitude, name) { _ ->
        logError("No map app installed")
      }
  }


  fun navigateToPharmacy(pharmacy: PharmacyDetails) {
    openMapApp(pharmacy.name, pharmacy.location.latitude, pharmacy.location.longitude)

  }

  fun navigateToEmergencyPharmacy(pharmacy: EmergencyPharmacy) {
    // Throws a NullPointerException when the emergency pharmacy has no geo location.
    openMapApp(pharmacy.name, pharmacy.location.geoLocation?.latitude!!, pharmacy.location.geoLocation.longitude)
  }


}
