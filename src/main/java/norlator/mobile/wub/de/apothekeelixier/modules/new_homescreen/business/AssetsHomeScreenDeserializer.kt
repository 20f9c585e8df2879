/*
 * Reads the bundled home screen JSON from the app assets and parses it with the injected Moshi
 * adapter. The download marker argument is not used.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business

import android.content.res.AssetManager

import com.squareup.moshi.JsonAdapter

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.HomeScreenRoot

class AssetsHomeScreenDeserializer(
    private val adapter: JsonAdapter<HomeScreenRoot>,
    private val assetManager: AssetManager
) : Deserializer {
    override fun deserialize(downloadMarker: DownloadMarker): HomeScreenRoot? {
        // use closes the reader before parsing. A missing asset makes open throw.
        return assetManager.open("other-assets/homescreen.json").bufferedReader().use { it.readText() }.run(adapter::fromJson)
    }
}
