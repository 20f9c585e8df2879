/*
 * Loads customer-to-cooperation mappings from a bundled JSON asset on first use and looks up
 * reference keys by customer number. An IOException while opening, reading or decoding the asset
 * is logged and leaves the mappings null, so every lookup then returns null.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.cooperations

import android.content.res.AssetManager
import com.squareup.moshi.JsonAdapter
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import java.io.IOException

class CooperationMappings(
    private val customerCooperationsInfoAdapter: JsonAdapter<CustomerCooperationsInfo>,
    private val assetsManager: AssetManager
) {

    /**
     * The result is cached after the first access, including a null result. Decoded JSON without
     * mappings gives an empty list rather than null.
     */
    @Suppress("SwallowedException")
    private val mappings by lazy {
        val jsonStream = try {
            assetsManager.open("cooperations/avo-cooperations.json")
        } catch (ioe: IOException) {
            logErrorWithThrowable("Exception while parsing cooperation mapping", ioe)
            return@lazy null
        }
        val json = try {
            jsonStream.bufferedReader().use { it.readText() }
        } catch (ioe: IOException) {
            logErrorWithThrowable("Exception while parsing cooperation mapping", ioe)
            return@lazy null
        }
        try {
            customerCooperationsInfoAdapter.fromJson(json)?.mappings.orEmpty()
        } catch (ioe: IOException) {
            logErrorWithThrowable("Exception while parsing cooperation mapping", ioe)
            null
        }
    }

    private fun loadMappings(): List<CustomerWithCooperations>? = mappings

    /**
     * The first exact match wins. The result is null when nothing matches or when loading failed.
     */
    fun findReferenceKeys(customerNumber: String): List<String>? =
        loadMappings()?.find { it.customerNumber == customerNumber }?.referenceKeys

    /**
     * This is never null: a failed load or a missing entry gives an empty list.
     */
    fun getDefaultReferenceKeys(): List<String> = findReferenceKeys("1201222").orEmpty()
}
