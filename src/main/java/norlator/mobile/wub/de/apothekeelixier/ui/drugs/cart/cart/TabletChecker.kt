/*
 * Reports, via invoke, whether the injected DeviceType is a tablet.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType

class TabletChecker(
    private val deviceType: DeviceType
) {

    operator fun invoke(): Boolean = deviceType.isTablet
}
