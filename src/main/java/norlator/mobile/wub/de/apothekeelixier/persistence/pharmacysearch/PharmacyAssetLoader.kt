/*
 * Reads the bundled pharmacy location asset, decodes it with the injected LocalStorageData adapter
 * and returns its pharmacy list.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch

import android.content.res.AssetManager
import com.squareup.moshi.JsonAdapter
import java.io.InputStreamReader

class PharmacyAssetLoader(
    private val localStorageAdapter: JsonAdapter<LocalStorageData>,
    private val assetsManager: AssetManager
) {

    fun loadPharmacies(): List<LocalStoragePharmacy> {
        // The whole file is read into memory as UTF-8 text, and use closes the stream. A null
        // adapter result gives an empty list.
        assetsManager.open("downloaded/pharmacies-location.json").use { inputStream ->
            return localStorageAdapter.fromJson(InputStreamReader(inputStream, Charsets.UTF_8).readText())?.pharmacies
                ?: emptyList()
        }
    }
}
