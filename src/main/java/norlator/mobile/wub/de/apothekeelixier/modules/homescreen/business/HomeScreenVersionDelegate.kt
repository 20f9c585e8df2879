/*
 * Property delegate that stores a HomeScreenVersion as two preference strings: a layout version
 * and a last-modified timestamp.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenVersion
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import kotlin.reflect.KProperty

class HomeScreenVersionDelegate(private val appPreferences: AppPreferences) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): HomeScreenVersion? {
        val version = appPreferences.getString("Layout-Version").orEmpty()
        val timeStamp = appPreferences.getString("Layout-Last-Modified").orEmpty()
        // Gives null only when both strings are blank or missing; if just one is set, the other
        // comes back empty.
        return if (timeStamp.isBlank() && version.isBlank()) {
            null
        } else {
            HomeScreenVersion(timeStamp, version)
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, version: HomeScreenVersion?) {
        // Null is ignored, so the stored version cannot be cleared through this delegate.
        if (version == null) {
            return
        }
        appPreferences.putString("Layout-Version", version.version.toString())
        appPreferences.putString("Layout-Last-Modified", version.timestamp)
    }
}
