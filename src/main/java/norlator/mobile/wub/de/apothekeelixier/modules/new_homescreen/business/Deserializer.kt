/*
 * Contract for turning a download marker into a parsed home screen root, or null when parsing
 * yields none.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DownloadMarker
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.HomeScreenRoot

interface Deserializer {
    fun deserialize(marker: DownloadMarker): HomeScreenRoot?
}
