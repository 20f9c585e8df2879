/*
 * Callable that collects the position of every given cluster item into a fresh LatLngBounds
 * builder, but only when it is called.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import java.util.concurrent.Callable

internal class BoundsBuilderCallable(private val items: Collection<ClusterItem>) :
    Callable<LatLngBounds.Builder> {

    override fun call(): LatLngBounds.Builder {
        with(LatLngBounds.builder()) {
            items.map { it.position }.forEach { include(it) }

            // Returns the builder unbuilt, so the caller decides when build runs.
            return this
        }
    }
}
