/*
 * Builds the navigation drawer as four ordered sections of DrawerItem, each section a list, with
 * nested subLists under some items. Most enabled flags come from the PharmacyAppConfig passed in,
 * and some also depend on whether AppStorage reports the app as locked. A fresh structure is built
 * on every inflate call, so the same builder can be reused with a changed config.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.isAdviceEnabled
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.isGlossaryEnabled
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.isHealingPlantsEnabled
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.isLaboFindingsEnabled
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import mobile.wub.de.ModauApotheke.R

internal class NavigationDrawerMenuBuilder: NavigationDrawerInflater {

    /**
     * Read once when the builder is created, so a later change in AppStorage only shows up in a
     * new builder instance.
     */
    private val isFeatureLocked: Boolean = AppStorage.isAvo()

    override fun inflate(config: PharmacyAppConfig): List<List<DrawerItem>> {
        val items = mutableListOf<List<DrawerItem>>()
        // Nav section 1
        val section1 = mutableListOf<DrawerItem>()
        // Created with isVisible false, so this entry is present in section 1 but marked hidden.
        section1.add(DrawerItem(title = R.string.new_nav_section_1_item_1, iconResource = R.drawable.ic_normal, isVisible = false))
        section1.add(DrawerItem(title = R.string.new_nav_section_1_item_4, iconResource = R.drawable.ic_ambulance_fill, enabled =  config.emergencyPharmacySearch.enabled))
        items.add(section1)

        // Section 2
        val section2 = mutableListOf<DrawerItem>()
        section2.add(DrawerItem(title = R.string.new_nav_section_2_item_1, iconResource = R.drawable.ic_med_2, enabled = config.mydrugs.enabled))
        // Always enabled, whatever the config says.
        section2.add(DrawerItem(title = R.string.new_nav_section_2_item_1_sub_2, iconResource = R.drawable.ic_cart_24dp, enabled = true))
        section2.add(DrawerItem(title = R.string.new_nav_section_2_item_2, iconResource = R.drawable.ic_reminder_fill, enabled = config.mydrugs.isReminderEnabled))
        section2.add(DrawerItem(title = R.string.new_nav_section_2_item_4, iconResource = R.drawable.ic_warning, enabled = config.interactionCheck.enabled))
        section2.add(DrawerItem(title = R.string.new_nav_section_2_item_5, iconResource = R.drawable.ic_leaflet, enabled = config.leaflet.enabled))
        items.add(section2)

        // Section 3
        val section3 = mutableListOf<DrawerItem>()
        // The library sub-items are built before their parent item so they can be passed as its
        // subList.
        val section3Item4Sub2 = mutableListOf<DrawerItem>()
        section3Item4Sub2.add(DrawerItem(title = R.string.new_nav_section_3_item_4_sub_1, enabled = config.news.enabled))
        section3Item4Sub2.add(DrawerItem(title = R.string.new_nav_section_3_item_4_sub_3, enabled = config.printMagazines.previewEnabled))
        // The lock wins over the config: when isFeatureLocked is true, this and the next three
        // sub-items are disabled even if the config enables them; when it is false, the config
        // flag alone decides.
        section3Item4Sub2.add(DrawerItem(title = R.string.new_nav_section_3_item_4_sub_7, enabled = !isFeatureLocked && config.isAdviceEnabled))
        section3Item4Sub2.add(DrawerItem(title = R.string.new_nav_section_3_item_4_sub_5, enabled = !isFeatureLocked && config.isHealingPlantsEnabled))
        section3Item4Sub2.add(DrawerItem(title = R.string.new_nav_section_3_item_4_sub_4, enabled = !isFeatureLocked && config.isLaboFindingsEnabled))
        section3Item4Sub2.add(DrawerItem(title = R.string.new_nav_section_3_item_4_sub_6, enabled = !isFeatureLocked && config.isGlossaryEnabled))

        section3.add(DrawerItem(title = R.string.new_nav_section_3_item_1, iconResource = R.drawable.ic_services, enabled = config.isPharmacyServicesNavDrawerEnabled))
        section3.add(DrawerItem(title = R.string.new_nav_section_3_item_2, iconResource = R.drawable.ic_store, enabled = config.isShopNavDrawerEnabled))
        section3.add(DrawerItem(title = R.string.new_nav_section_3_item_3, iconResource = R.drawable.ic_promos, enabled = config.isOffersNavDrawerEnabled))
        // The library item is enabled by its own config flag, independent of whether any of its
        // sub-items are enabled.
        section3.add(DrawerItem(title = R.string.new_nav_section_3_item_4, iconResource = R.drawable.ic_library, enabled = config.isLibraryNavDrawerEnabled, subList = section3Item4Sub2))
        items.add(section3)


        // Section 4
        val section4 = mutableListOf<DrawerItem>()

        // Section 4.1
        section4.add(DrawerItem(title = R.string.new_nav_section_4_item_1, iconResource = R.drawable.ic_ar_scanner))

        // Section 4.2 -------
        val section4Item2Sub = mutableListOf<DrawerItem>()

        section4Item2Sub.add(DrawerItem(title = R.string.new_nav_section_4_item_2_sub_1, enabled = config.email.enabled))
        section4Item2Sub.add(DrawerItem(title = R.string.contact_call, enabled = config.isPhoneNavDrawerEnabled(false)))
        section4Item2Sub.add(DrawerItem(title = R.string.new_nav_section_4_item_2_sub_3))
        section4Item2Sub.add(DrawerItem(title = R.string.nav_section_5_item_2, enabled = config.homepage.enabled))

        section4.add(DrawerItem(title = R.string.new_nav_section_4_item_2, iconResource = R.drawable.ic_support_24dp, subList = section4Item2Sub))

        // Section 4.3 -------
        val section4Item3 = mutableListOf<DrawerItem>()

        // Sub-items are listed in the order added here, not in the numbering of their string
        // resource names.
        section4Item3.add(DrawerItem(title = R.string.new_nav_section_4_item_3_sub_3))
        section4Item3.add(DrawerItem(title = R.string.new_nav_section_4_item_3_sub_2))
        section4Item3.add(DrawerItem(title = R.string.new_nav_section_4_item_3_sub_5, enabled = config.tracking.enabled))
        section4Item3.add(DrawerItem(title = R.string.new_nav_section_4_item_3_sub_6))
        // Enabled by the lock itself, the opposite of the library sub-items: with isFeatureLocked
        // true this entry is enabled and those four are disabled.
        section4Item3.add(DrawerItem(title = R.string.new_nav_section_4_item_3_sub_4, enabled = isFeatureLocked))
        section4Item3.add(DrawerItem(title = R.string.new_nav_section_4_item_3_sub_1))
        section4Item3.add(DrawerItem(title = R.string.new_nav_section_about))
        section4.add(DrawerItem(title = R.string.new_nav_section_4_item_3, iconResource = R.drawable.ic_settings, subList = section4Item3))

        section4.add(DrawerItem(title = R.string.new_nav_section_4_item_4, iconResource = R.drawable.ic_lock))
        section4.add(DrawerItem(title = R.string.new_nav_section_4_item_5, iconResource = R.drawable.ic_error))

        items.add(section4)

        // The caller receives exactly four sections, in the order 1 to 4.
        return items
    }
}
