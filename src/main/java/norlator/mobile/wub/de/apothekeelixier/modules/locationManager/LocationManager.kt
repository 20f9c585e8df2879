/*
 * Each location comes as an RxJava Maybe, which may complete without a value; isLocationEnabled
 * answers synchronously.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.locationManager

import android.location.Location
import io.reactivex.Maybe

interface LocationManager {
    fun getCurrentLocation(): Maybe<Location>

    fun getLastKnowLocation(): Maybe<Location>

    fun isLocationEnabled(): Boolean
}
