package norlator.mobile.wub.de.apothekeelixier.ui.drugs

import norlator.mobile.apothekeelixier.ui.commons.ValueSelector
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.ui.base.TabletAwareDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.pages.DrugTabPageListener
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences

/**
 * The tablet dialog holding the drug screens as tabs; injected by DrugTabsFragmentMembersInjector.
 */
class DrugListType : TabletAwareDialogFragment() {

    lateinit var pharmacyManager: PharmacyManager
    lateinit var drugManager: DrugManager
    lateinit var pagerTrackingListener: DrugTabPageListener
    lateinit var viewPagerPosition: ValueSelector<DrugTab>
    lateinit var appPreferences: AppPreferences

    /**
     * The tabs in pager order, so a tab's ordinal is its page position.
     */
    enum class DrugTab {
        PLANNER, REMINDERS, LEAFLET, INTERACTIONS, PREORDER;

        companion object {
            @JvmStatic
            fun fromPosition(position: Int): DrugTab = values()[position]
        }
    }
}
