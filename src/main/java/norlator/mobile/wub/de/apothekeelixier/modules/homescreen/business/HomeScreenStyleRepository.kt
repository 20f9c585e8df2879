/*
 * Stores home screen style markers as Gson JSON in preferences and reads the matching
 * homescreen.json from bundled assets or from an extracted download directory. It keeps two
 * markers: the current one and a pending one written after a download. commitPendingUpdate moves
 * the pending marker to current. Reads fall back step by step: a missing or invalid marker gives
 * the bundled default, and a style file that cannot be read clears the marker that pointed to it.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import android.content.Context
import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.AppConstants
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreen
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.Version
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import java.io.File
import java.io.InputStreamReader

class HomeScreenStyleRepository(
    private val appContext: Context,
    private val appPreferences: AppPreferences,
    private val gson: Gson,
    homescreenPreferenceDelegate: HomeScreenVersionDelegate
) {

    companion object {
        private const val UPDATE_STYLE_MARKER_PREFERENCE_KEY = "e778jy5grthdsfsdf34tffgh"
        private const val KEY_STYLE_ID_UPDATE = "efvertg45grthdfgadgsssss"


        private const val STYLE_JSON_NAME = "homescreen.json"

        private const val ASSET_STYLE_PATH = "other-assets/"
        /**
         * Fallback marker for the style bundled in assets. getCurrentMarker returns it when
         * nothing usable is stored, and the manager emits it on HTTP failures.
         */
        val defaultStyleMarker: DownloadMarker = DownloadMarker(
            1,
            AppConstants.ZERO.toLong().toString(),
            "/android_asset/${ASSET_STYLE_PATH}",
            true,
            null,
            Version("null")
        )
    }

    var homeScreenVersion: HomeScreenVersion? by homescreenPreferenceDelegate

    /**
     * Clears the key and returns null, so it can end an elvis chain such as read(key) ?:
     * removePreference(key).
     */
    private fun removePreference(key: String): Nothing? {
        appPreferences.putString(key, null)
        return null
    }

    /**
     * A stored marker whose version is 0 counts as invalid, so its key is cleared and defaultValue
     * is returned. A missing key also gives defaultValue.
     */
    private fun readMarker(key: String, defaultValue: DownloadMarker?): DownloadMarker? {
        return appPreferences.getString(key)?.let { savedMarker ->
            gson.fromJson(savedMarker, DownloadMarker::class.java).takeIf { it.version != 0 } ?: removePreference(key)
        } ?: defaultValue
    }

    /**
     * Any exception while opening or parsing gives null. So does a download marker whose directory
     * lacks homescreen.json. The parsed screen carries the marker it was read with.
     */
    private fun readHomeScreen(marker: DownloadMarker?): HomeScreen? {
        if (marker == null) return null
        return try {
            (if (marker.isAsset) {
                appContext.assets.open("$ASSET_STYLE_PATH$STYLE_JSON_NAME")
            } else {
                File(marker.rootPath, STYLE_JSON_NAME).let { if (it.exists()) it.inputStream() else null }
            })?.let {
                // use closes the stream even when Gson throws.
                it.use { stream -> gson.fromJson(InputStreamReader(stream), HomeScreen::class.java) }.apply {
                    this.marker = marker
                }
            }
        } catch (th: Exception) {
            null
        }
    }

    /**
     * If the current marker's files cannot be read, this falls back to the bundled style and drops
     * the current marker, so later calls go straight to the default. It throws if the bundled
     * style is unreadable as well.
     */
    fun loadHomeScreen(): HomeScreen {
        return readHomeScreen(getCurrentMarker()) ?: readHomeScreen(defaultStyleMarker).also {
            // let's remove this marker by now
            removePreference(UPDATE_STYLE_MARKER_PREFERENCE_KEY)
        }!!
    }

    /**
     * Never null, because readMarker gets the default marker as its fallback.
     */
    fun getCurrentMarker(): DownloadMarker {
        return readMarker(UPDATE_STYLE_MARKER_PREFERENCE_KEY, defaultStyleMarker)!!
    }

    fun loadPendingHomeScreen(): HomeScreen? {
        // A pending marker whose files cannot be read is deleted, so that broken download is not
        // offered again.
        return getPendingMarker()?.let { readHomeScreen(it) ?: removePreference(KEY_STYLE_ID_UPDATE) }
    }

    fun getPendingMarker(): DownloadMarker? {
        return readMarker(KEY_STYLE_ID_UPDATE, null)
    }

    fun savePendingMarker(updateStyleMarker: DownloadMarker) {
        appPreferences.putString(KEY_STYLE_ID_UPDATE, gson.toJson(updateStyleMarker))
    }

    /**
     * Copies the raw pending JSON to the current key without parsing it, then clears the pending
     * key. Does nothing when no pending marker is stored.
     */
    fun commitPendingUpdate() {
        appPreferences.getString(KEY_STYLE_ID_UPDATE)
            ?.let { newMarker ->
                Logger.logVerbose("Updated style marker set $newMarker")
                appPreferences.putString(KEY_STYLE_ID_UPDATE, null)
                appPreferences.putString(UPDATE_STYLE_MARKER_PREFERENCE_KEY, newMarker)
            }
    }
}
