/*
 * Runs pharmacy searches and location listings against the remote services and returns RxJava
 * Singles. Searches by name, postal code and GPS, and the location listing, all pass along the
 * customer numbers from the cooperation repository. Searches by key code send only the code. Each
 * search result is wrapped into a PharmacySearchResponse.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business

import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationColorRepository
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearchResponse
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.PharmacySearchService
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationsResponse
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationsService
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchInput

import io.reactivex.Single

class PharmacySearchRepository(
        private val pharmacySearchService: PharmacySearchService,
        private val pharmacyLocationsService: PharmacyLocationsService,
        private val cooperationManager: CooperationColorRepository
) {

    /**
     * The when is used as an expression without else, so it has to cover every input kind for this
     * to compile. GPS input sends the latitude and longitude of its location together with its
     * radius.
     */
    fun search(searchInput: PharmacySearchInput): Single<PharmacySearchResponse> {
        return when (searchInput) {
            is PharmacySearchInput.ByName -> searchByName(searchInput.name)
            is PharmacySearchInput.ByGPS -> searchByLocation(searchInput.location.latitude, searchInput.location.longitude, searchInput.radius)
            is PharmacySearchInput.ByKeyCode -> searchByCode(searchInput.keyCode)
            is PharmacySearchInput.ByZipCode -> searchByPostalCode(searchInput.zipCode)
        }
    }

    private fun searchByCode(code: String) =
            pharmacySearchService.getPharmaciesByCode(code).map(::PharmacySearchResponse)

    private fun searchByName(name: String) =
            pharmacySearchService.getPharmaciesByName(name, getCooperationKeys()).map(::PharmacySearchResponse)

    private fun searchByPostalCode(postalCode: String) =
            pharmacySearchService.getPharmaciesByPostalCode(postalCode, getCooperationKeys()).map(::PharmacySearchResponse)

    private fun searchByLocation(latitude: Double, longitude: Double, radius: Int) =
            pharmacySearchService.getPharmaciesByLocation(latitude, longitude, radius, getCooperationKeys()).map(::PharmacySearchResponse)

    /**
     * Fetched anew for every request rather than cached here.
     */
    private fun getCooperationKeys(): List<String> {
        return cooperationManager.getCustomerNumbers()
    }

    /**
     * Unlike the searches, the service response is returned as it is, without being wrapped.
     */
    fun getPharmacyLocations(): Single<PharmacyLocationsResponse> {
        return pharmacyLocationsService.getPharmaciesLocations(getCooperationKeys())
    }
}
