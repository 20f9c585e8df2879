/*
 * Searches pharmacies within a visible map area and turns the results into map cluster items. The
 * bounds are reduced to a centre point and a radius, which go to the nearby-search use case. Each
 * PharmacySearch result becomes a FoundOnlinePharmacyClusterItem. No schedulers are applied here.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.FoundOnlinePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch

import io.reactivex.Single
import io.reactivex.functions.Function

class PharmaciesByBoundsSingle(private val pharmaciesForLocationUseCase: PharmacyNearbySearch) : IoMainSingle<List<MapClusterItem>, LatLngBounds> {

    override fun unscheduledStream(bounds: LatLngBounds): Single<List<MapClusterItem>> {
        val center = bounds.center.toLocation()
        val farRight = bounds.northeast.toLocation()
        val farLeft = bounds.southwest.toLocation()
        // The radius is half the southwest-to-northeast diagonal in metres, using integer
        // division. For example, a 10001 m diagonal gives a radius of 5000.
        val radius = farRight.distanceTo(farLeft).toInt() / 2
        return pharmaciesForLocationUseCase.unscheduledStream(center, radius).map(ResponseToItemsMapper.MAPPER)
    }

    /**
     * A single stateless instance, MAPPER, is shared by every stream and maps results one to one,
     * keeping their order.
     */
    private class ResponseToItemsMapper : Function<List<PharmacySearch>, List<MapClusterItem>> {

        override fun apply(pharmacySearchItems: List<PharmacySearch>): List<MapClusterItem> {
            return pharmacySearchItems.map { FoundOnlinePharmacyClusterItem(it) }
        }

        companion object {

            val MAPPER = ResponseToItemsMapper()
        }
    }
}

/**
 * Copies only latitude and longitude, which is all that distanceTo and the search read here.
 */
private fun LatLng.toLocation(): Location = Location("").apply {
    latitude = this@toLocation.latitude
    longitude = this@toLocation.longitude
}
