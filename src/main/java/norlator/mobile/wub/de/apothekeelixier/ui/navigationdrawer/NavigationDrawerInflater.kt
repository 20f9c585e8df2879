/*
 * Turns app configuration into drawer sections, each section being a list of items.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig

interface NavigationDrawerInflater {

  fun inflate(config: PharmacyAppConfig): List<List<DrawerItem>>
}
