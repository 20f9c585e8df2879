/*
 * Reports whether the device is a tablet by reading DeviceType's isTablet flag.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType

class TabletChecker(private val deviceType: DeviceType) {

    fun isTablet(): Boolean = deviceType.isTablet
}
