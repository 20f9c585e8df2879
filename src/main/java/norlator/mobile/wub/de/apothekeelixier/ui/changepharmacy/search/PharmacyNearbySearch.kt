/*
 * Searches the pharmacy repository by GPS around a location within the given radius, and keeps
 * only the pharmacy list of the response.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import android.location.Location

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle2
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchInput

import io.reactivex.Single

/**
 *  Requests online pharmacies around the given [Location]
 */
class PharmacyNearbySearch(private val searchManager: PharmacySearchRepository) :
    IoMainSingle2<List<PharmacySearch>, Location, Int> {

    /**
     * The radius is passed on unchecked, in whatever unit the GPS search input expects.
     */
    override fun unscheduledStream(location: Location, radius: Int): Single<List<PharmacySearch>> {
        return searchManager.search(PharmacySearchInput.ByGPS(location, radius))
            .map { it.pharmacies }
    }
}
