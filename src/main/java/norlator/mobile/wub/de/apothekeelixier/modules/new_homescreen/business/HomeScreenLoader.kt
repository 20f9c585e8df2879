/*
 * Chooses the bundled-asset or downloaded-file deserializer by whether the style repository's
 * current marker is an asset. It returns that deserializer's parsed home screen.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleRepository
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.HomeScreenRoot

class HomeScreenLoader(
    private val assetsHomeScreenDeserializer: AssetsHomeScreenDeserializer,
    private val filesHomeScreenDeserializer: FilesHomeScreenDeserializer,
    private val styleRepo: HomeScreenStyleRepository
) {
    fun loadHomeScreen(): HomeScreenRoot? {
        // The marker is fetched again on every call.
        return styleRepo.getCurrentMarker().run { if (isAsset) assetsHomeScreenDeserializer.deserialize(this) else filesHomeScreenDeserializer.deserialize(this) }
    }
}
