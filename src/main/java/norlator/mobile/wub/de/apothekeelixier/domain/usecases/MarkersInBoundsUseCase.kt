/*
 * Computes a Boolean from the cluster markers and the visible map bounds, checked against a count
 * fixed at construction.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle2
import norlator.mobile.wub.de.apothekeelixier.commons.atMost
import io.reactivex.Single

class MarkersInBoundsUseCase(
    private val minMarkerCount: Int
) : IoMainSingle2<Boolean, LatLngBounds, Collection<ClusterItem>> {

    override fun unscheduledStream(visibleBounds: LatLngBounds, clusterMarkers: Collection<ClusterItem>): Single<Boolean> = Single.fromCallable {
        // The predicate handed to atMost is true for each marker whose position lies inside
        // visibleBounds.
        clusterMarkers.atMost(minMarkerCount) { visibleBounds.contains(it.position) }
    }
}
