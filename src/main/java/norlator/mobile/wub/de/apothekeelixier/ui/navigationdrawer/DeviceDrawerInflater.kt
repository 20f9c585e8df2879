/*
 * Chooses the tablet or phone drawer inflater from the device type and delegates building the
 * drawer sections to it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig

class DeviceDrawerInflater(
  private val deviceType: DeviceType
) : NavigationDrawerInflater {

  override fun inflate(config: PharmacyAppConfig): List<List<DrawerItem>> {

    // A fresh delegate is created on every call, so nothing carries over between inflations.
    return deviceType.isTablet.let { tablet ->
      (if (tablet) TabletNavigationDrawerInflater() else PhoneNavigationDrawerInflater())
    }.inflate(config)
  }
}
