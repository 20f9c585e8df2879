/*
 * Turns a PharmacySearch into marker options through MarkerOptionsGenerator. It passes an icon
 * path built from a non-empty cooperation id, or null when there is none, plus the pharmacy's
 * coordinates and its app-subscription flag.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import com.google.android.gms.maps.model.LatLng
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch

class PharmacyMarkerFactory(
        private val changePharmacyMarkerOptionsGenerator: MarkerOptionsGenerator
) {

    fun createMarkerOptions(pharmacySearch: PharmacySearch) =
        changePharmacyMarkerOptionsGenerator.create(
            pharmacySearch.cooperationId
                    .takeIf { it.isNotEmpty() }
                    ?.let { cooperationId ->
                        "cooperations/$cooperationId/icon_auswahl.png"
                    },
            LatLng(pharmacySearch.latitude, pharmacySearch.longitude),
            pharmacySearch.hasAppSubscription)
}
