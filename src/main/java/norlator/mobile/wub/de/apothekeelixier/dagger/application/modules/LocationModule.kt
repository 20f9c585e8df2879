/*
 * Exposes location access through the LocationManager interface, implemented by RxLocationManager.
 * It also supplies an RxLocation client with a default timeout.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import android.content.Context
import com.patloew.rxlocation.RxLocation
import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.RxLocationManager
import java.util.concurrent.TimeUnit

@Module
class LocationModule {

    @Provides
    fun provideLocationManager(playServicesLocationManager: RxLocationManager): LocationManager {
        // Returns the injected implementation unchanged, so Dagger must be able to construct
        // RxLocationManager by itself.
        return playServicesLocationManager
    }

    @Provides
    fun provideReactiveLocation(context: Context): RxLocation {
        val reactiveLocation = RxLocation(context)

        // Requests that rely on the client's default timeout stop waiting after 10 seconds.
        reactiveLocation.setDefaultTimeout(10, TimeUnit.SECONDS)

        return reactiveLocation
    }
}
