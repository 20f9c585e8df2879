/*
 * Lists every navigation destination, each keyed by a string resource id, optionally tied to an
 * intent host string resource and a parent entry. The companion resolves an entry from either key
 * and falls back to NO_NAVIGATION when nothing matches. Both lookups return the first match in
 * declaration order, so entry order decides which of several entries sharing a key wins.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import android.content.Context
import mobile.wub.de.ModauApotheke.R

/**
 * An intentNavigationUri of -1 marks an entry with no intent host. Each parent is declared above
 * its children, because an entry passed as a later entry's argument must already be initialized.
 */
enum class AppNavigation(
  val id: Int,
  val intentNavigationUri: Int = -1,
  val parentNavigation: AppNavigation? = null,
  val outsideTheDrawer: Boolean = false
) {

    HOMESCREEN(R.string.new_nav_section_1_item_1),
    KIOSK(R.string.new_nav_section_1_item_2, outsideTheDrawer = true),
  KIOSK_V2(R.string.new_nav_section_1_item_2_v2, outsideTheDrawer = true),
  EMERGENCY(R.string.new_nav_section_1_item_4, R.string.uri_host_emergency),
  /**
   * This entry shares both id and host with EMERGENCY, so both lookups return EMERGENCY and never
   * this entry.
   */
  EMERGENCY_RESULTS(R.string.new_nav_section_1_item_4, R.string.uri_host_emergency),

  // section 2
  MY_MEDICINES(R.string.new_nav_section_2_item_1),
  /**
   * PLANNER_PLUS uses the same host, but PLANNER is declared first, so an intent with the mydrugs
   * host resolves here.
   */
  PLANNER(R.string.new_nav_section_2_item_1_sub_1, R.string.uri_host_mydrugs, MY_MEDICINES),
  PREORDER(R.string.new_nav_section_2_item_1_sub_2, R.string.uri_host_preorder, MY_MEDICINES),
  REMINDERS(R.string.new_nav_section_2_item_2, R.string.uri_host_reminders, MY_MEDICINES),
  INTERACTIONS(R.string.new_nav_section_2_item_4, R.string.uri_host_interactions, MY_MEDICINES),
  LEAFLET(R.string.new_nav_section_2_item_5, R.string.uri_host_leaflet, MY_MEDICINES),

  // section 3
  PHARMACY(R.string.new_nav_section_3_item_1, R.string.uri_host_services),
  SHOP(R.string.new_nav_section_3_item_2, outsideTheDrawer = true),
  SPECIAL_OFFERS(R.string.new_nav_section_3_item_3),
  KNOWLEDGE(R.string.new_nav_section_3_item_4, R.string.uri_host_adviser),
  NEWS(R.string.new_nav_section_3_item_4_sub_1, R.string.uri_host_news, parentNavigation = KNOWLEDGE),
  /**
   * LIBRARY_MAGAZINES shares this host, and KNOWLEDGE shares its adviser host with
   * KNOWLEDGE_ADVISER; in both pairs the earlier entry wins intent lookup.
   */
  MAGAZINES(R.string.new_nav_section_1_item_3, R.string.uri_host_magazines, KNOWLEDGE),
  ARTICLES(R.string.new_nav_section_3_item_4_sub_2, parentNavigation = KNOWLEDGE),
  LIBRARY_MAGAZINES(R.string.new_nav_section_3_item_4_sub_3, R.string.uri_host_magazines, KNOWLEDGE),
  KNOWLEDGE_LABO(R.string.new_nav_section_3_item_4_sub_4, R.string.uri_host_labo, KNOWLEDGE),
  KNOWLEDGE_HERBS(R.string.new_nav_section_3_item_4_sub_5, R.string.uri_host_herbs, KNOWLEDGE),
  KNOWLEDGE_GLOSSARY(R.string.new_nav_section_3_item_4_sub_6, R.string.uri_host_glossary, KNOWLEDGE),
  KNOWLEDGE_ADVISER(R.string.new_nav_section_3_item_4_sub_7, R.string.uri_host_adviser, KNOWLEDGE),

  // section 4
  AR_SCANNER(R.string.new_nav_section_4_item_1, R.string.uri_host_ar_scanner, outsideTheDrawer = true),
  MAIL(R.string.new_nav_section_4_item_2_sub_1, R.string.uri_host_email, outsideTheDrawer = true),

  CONTACT_MENU_PARENT(R.string.new_nav_section_4_item_2),
  CALLBACK(R.string.new_nav_section_4_item_2_sub_2, R.string.uri_host_call),
  CALLBACK_DRAWER(R.string.contact_call, R.string.uri_host_call, outsideTheDrawer = true),

  PHARMACY_MAP(R.string.new_nav_section_4_item_2_sub_3, outsideTheDrawer = true),

  SETTINGS(R.string.new_nav_section_4_item_3, R.string.uri_host_settings),

  SETTINGS_FEEDBACK(R.string.new_nav_section_4_item_3_sub_1, parentNavigation = SETTINGS, outsideTheDrawer = true),
  SETTINGS_DATA_SAVE(R.string.new_nav_section_4_item_3_sub_2, parentNavigation = SETTINGS),
  SETTINGS_MY_DATA(R.string.new_nav_section_4_item_3_sub_3, parentNavigation = SETTINGS),

  SETTINGS_RESELECT_APO(R.string.new_nav_section_4_item_3_sub_4, parentNavigation = SETTINGS),
  SETTINGS_DATA_USAGE(R.string.new_nav_section_4_item_3_sub_5, parentNavigation = SETTINGS),
  SETTINGS_PIN(R.string.new_nav_section_4_item_3_sub_6, parentNavigation = SETTINGS),

  PRIVACY(R.string.new_nav_section_4_item_4, parentNavigation = SETTINGS),

  IMPRINT(R.string.new_nav_section_4_item_5, parentNavigation = SETTINGS),

  /**
   * This is the fallback for both lookups; getById(-1) also returns it, since no other entry uses
   * -1 as its id.
   */
  NO_NAVIGATION(-1),


  // old strings
  EMERGENCY_WIDGET(R.string.nav_section_2_item_1, R.string.uri_host_emergency),
  PLANNER_PLUS(R.string.nav_section_3_item_2_plus, R.string.uri_host_mydrugs, MY_MEDICINES),

  HOMEPAGE(R.string.nav_section_5_item_2, R.string.uri_host_homepage, outsideTheDrawer = true),
  ABOUT(R.string.new_nav_section_about, R.string.uri_host_about, outsideTheDrawer = true),
  DEVELOPER(R.string.settings_developer_option, outsideTheDrawer = true);

  companion object {
    
    /**
     * Linear search over all entries by id, returning NO_NAVIGATION for unknown ids.
     */
    @JvmStatic
    fun getById(id: Int) =
      values().find { it.id == id } ?: NO_NAVIGATION

    /**
     * Entries with -1 are skipped before getString, which would fail on that value. Context must
     * be non-null once an entry with a host is reached, which happens on every call. A string
     * matching no host yields NO_NAVIGATION.
     */
    @JvmStatic
    fun getByNavigationByIntent(context: Context?, intentNavigation: String) =
      values()
        .find {
          // enum values not in navigation do not have valid resources
          it.intentNavigationUri != -1 && context!!.getString(it.intentNavigationUri) == intentNavigation
        }
        ?: NO_NAVIGATION
  }
}
