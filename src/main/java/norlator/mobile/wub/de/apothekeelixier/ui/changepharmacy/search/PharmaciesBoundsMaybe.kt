/*
 * Computes the smallest bounds that hold every pharmacy position, and emits nothing for an empty
 * list.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.MapClusterItem

import io.reactivex.Maybe

class PharmaciesBoundsMaybe : IoMainMaybe<List<MapClusterItem>, LatLngBounds> {

    private fun toLatLng(item: MapClusterItem): LatLng = LatLng(item.position.latitude, item.position.longitude)

    private fun pharmaciesBounds(list: List<MapClusterItem>): LatLngBounds {
        val boundsBuilder = LatLngBounds.Builder()
        // The builder widens to take in each point, so the order of the items does not change the
        // result.
        list.forEach { item -> boundsBuilder.include(toLatLng(item)) }
        return boundsBuilder.build()
    }

    /**
     * The empty check is needed because the bounds builder throws when no point was included. With
     * a single pharmacy, the bounds collapse to that one point.
     */
    override fun unscheduledStream(pharmacies: List<MapClusterItem>): Maybe<LatLngBounds> =
        if (pharmacies.isEmpty()) Maybe.empty() else Maybe.fromCallable { pharmacies }.map(::pharmaciesBounds)
}
