package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencySearchInput
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyPharmacyByCoordinates
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyPharmacyStream
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.GeocodingLocationSource
import io.reactivex.Single

class EmergencyPharmacySearchUseCase(
    private val findEmergencyPharmacyUseCase: EmergencyPharmacyByCoordinates,
    private val searchByZipCodeUseCase: GeocodingLocationSource,
    private val searchByCityNameUseCase: EmergencyPharmacyStream
) : IoMainSingle<List<EmergencyPharmacy>, EmergencySearchInput> {
    /**
     * Requires input.location. A null location throws NullPointerException when this is called,
     * before any Single is returned.
     */
    private fun searchByLocation(input: EmergencySearchInput): Single<List<EmergencyPharmacy>> =
        findEmergencyPharmacyUseCase
            .unscheduledStream(
                input.location!!.latitude,
                input.location.longitude,
                input.date
            )
    // a five-digit search text is resolved as a zip code, anything else as a city name
    private fun searchByText(searchText: String, input: EmergencySearchInput): Single<List<EmergencyPharmacy>> =
        if (searchText.length == 5 && searchText.all { it.isDigit() }) {
            // The geocoded location replaces input.location, so a zip search reuses the coordinate
            // lookup with the original date. The text is checked untrimmed, so spaces make it a city name.
            searchByZipCodeUseCase
                .unscheduledStream(searchText)
                .flatMap { location ->
                    searchByLocation(input.copy(location = location))
                }
        } else {
            searchByCityNameUseCase
                .unscheduledStream(searchText, input.date)
        }

    /**
     * Non-blank search text takes precedence over coordinates. Empty or whitespace-only text falls
     * back to input.location.
     */
    override fun unscheduledStream(input: EmergencySearchInput): Single<List<EmergencyPharmacy>> {
        val searchText = input.searchText
        return if (searchText.isNotBlank()) {
            searchByText(searchText, input)
        } else {
            searchByLocation(input)
        }
    }
}
