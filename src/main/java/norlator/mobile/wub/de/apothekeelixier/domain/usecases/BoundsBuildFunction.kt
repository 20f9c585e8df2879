/*
 * Rx mapping function that turns a filled LatLngBounds builder into bounds; build throws if no
 * point was included.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.functions.Function

internal object BoundsBuildFunction : Function<LatLngBounds.Builder, LatLngBounds> {

    override fun apply(t: LatLngBounds.Builder): LatLngBounds = t.build()
}
