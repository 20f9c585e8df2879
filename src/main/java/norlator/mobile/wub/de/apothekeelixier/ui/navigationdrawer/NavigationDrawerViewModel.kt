package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import io.reactivex.Single
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.Themer

/**
 * What the drawer shows and does: the current pharmacy's entries, from the device's inflater, and
 * the navigation a tapped entry starts.
 */
class NavigationDrawerViewModel(
    val deviceType: DeviceType,
    private val controller: NavigationDrawerController,
    private val pharmacyManager: PharmacyManager,
    val themer: Themer,
    private val inflater: DeviceDrawerInflater
) {

    /** The pharmacy with its drawer sections, each a list of entries. */
    fun loadMenu(): Single<Pair<PharmacyDetails, List<List<DrawerItem>>>> =
        pharmacyManager.pharmacy.map { pharmacy -> pharmacy to inflater.inflate(pharmacy.appConfig) }

    /** The entry's title names its destination; false when it is blocked or unsupported. */
    fun navigate(item: DrawerItem, pharmacy: PharmacyDetails): Boolean =
        controller.navigate(AppNavigation.getById(item.title), pharmacy)
}
