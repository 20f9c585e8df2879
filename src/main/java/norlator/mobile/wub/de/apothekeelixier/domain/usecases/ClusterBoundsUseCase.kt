/*
 * Computes the bounds around the given cluster items as a Single: it fills the builder on
 * subscription and then builds it. An empty collection makes build throw, and the Single errors.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import io.reactivex.Single

class ClusterBoundsUseCase :
    IoMainSingle<LatLngBounds, Collection<ClusterItem>> {

    override fun unscheduledStream(items: Collection<ClusterItem>): Single<LatLngBounds> =
        Single.fromCallable(BoundsBuilderCallable(items)).map(BoundsBuildFunction)
}
