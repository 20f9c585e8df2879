/*
 * Saves a home screen's version, built from its marker's last-modified timestamp and layout
 * version, through HomeScreenManager2. The save runs as a Completable whose work starts only when
 * it is subscribed.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreen
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import io.reactivex.Completable

class HomeScreenVersionSaver(homeScreenStyleProvider: HomeScreenManager2) :
    IoMainCompletable<HomeScreen> {
    private val styleProvider: HomeScreenManager2 = homeScreenStyleProvider

    override fun unscheduledStream(homeScreen: HomeScreen) = Completable.fromCallable {
        // When the marker is null, nothing is saved and the Completable still completes normally.
        // An exception thrown by saveVersion reaches the subscriber as an error.
        homeScreen.marker?.also {
            styleProvider.saveVersion(HomeScreenVersion(it.lastModifiedTimestamp, it.layoutVersion))
        }
    }
}
