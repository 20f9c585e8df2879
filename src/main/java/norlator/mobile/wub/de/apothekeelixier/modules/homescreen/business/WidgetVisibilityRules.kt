/*
 * Decides which home screen widget kinds are disabled or unsupported, based on the pharmacy
 * configuration and whether the device is a tablet. The init block fills both sets once at
 * construction, and every query afterwards only reads them. A disabled widget can still show as
 * visible but unavailable when its kind is supported and it has a background image; for new-style
 * widgets it must also be a ButtonWidget. applyReplacementRules rewrites a disabled OFFERS widget
 * into PREORDER in place.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage.isAvo
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logWarn

class WidgetVisibilityRules(config: PharmacyAppConfig, isTablet: Boolean) {

    private val disabledWidgets = hashSetOf<WidgetKind>()
    private val unsupportedWidgets = hashSetOf<WidgetKind>()

    private fun isKindOf(widget: HomeScreenWidget, kind: WidgetKind): Boolean {
        return kind == widget.kind
    }

    /**
     * Mutates the widget and returns true only if it changed. Because PREORDER is never added to
     * the disabled set and the background image is cleared, the rewritten widget counts as neither
     * disabled nor visible but unavailable.
     */
    fun applyReplacementRules(widget: HomeScreenWidget): Boolean {
        if (isKindOf(widget, WidgetKind.OFFERS) && isDisabled(WidgetKind.OFFERS)) {
            widget.kind = WidgetKind.PREORDER
            widget.backgroundImage = null
            logWarn("Business widget replacement rule applied")
            return true
        }

        return false
    }

    fun isDisabled(kind: WidgetKind) = kind in disabledWidgets

    /**
     * For example, a disabled EMAIL widget with a background image is not disabled entirely, while
     * the same widget without an image is.
     */
    fun isDisabledEntirely(widget: HomeScreenWidget) = isDisabled(widget.kind) && !isVisibleButUnavailable(widget)

    fun isDisabledEntirely(widget: NewHomeScreenWidget) = isDisabled(widget.kind) && !isVisibleButUnavailable(widget)

    fun isUnsupported(kind: WidgetKind) = kind in unsupportedWidgets

    fun isVisibleButUnavailable(widget: HomeScreenWidget): Boolean {
        val kind = widget.kind
        // Unsupported kinds never qualify, even when disabled and carrying a background image.
        return !isUnsupported(kind) && isDisabled(kind) && widget.backgroundImage != null
    }

    fun isVisibleButUnavailable(widget: NewHomeScreenWidget): Boolean {
        val kind = widget.kind
        // Among new-style widgets only a ButtonWidget can qualify, because only it is checked for
        // a background image.
        return !isUnsupported(kind) && isDisabled(kind) && widget is ButtonWidget && widget.backgroundImage != null
    }

    /**
     * This block must stay below the two set declarations, since Kotlin runs initializers in
     * textual order and the sets would not exist yet above it.
     */
    init {
        fun disableUnlessEnabled(enabled: Boolean, kind: WidgetKind) {
            if (!enabled) {
                disabledWidgets.add(kind)
            }
        }

        fun markUnsupportedUnless(enabled: Boolean, kind: WidgetKind) {
            if (!enabled) {
                unsupportedWidgets.add(kind)
            }
        }

        // FACETIME is always unsupported; NORLATOR is unsupported unless isAvo() is true.
        markUnsupportedUnless(false, WidgetKind.FACETIME)
        markUnsupportedUnless(!isAvo(), WidgetKind.NORLATOR)

        // config related
        disableUnlessEnabled(config.openingHours.enabled, WidgetKind.OPENING_HRS)
        // Both opening-hours kinds share one config flag, and MEDICATION and MEDICATION_PLUS below
        // likewise share the mydrugs flag.
        disableUnlessEnabled(config.openingHours.enabled, WidgetKind.TODAY_OPENING_HRS)
        disableUnlessEnabled(config.pharmacyInfo.enabled, WidgetKind.INFO)
        disableUnlessEnabled(config.emergencyPharmacySearch.enabled, WidgetKind.EMERGENCY)
        // NORLATOR is disabled on phones. Outside isAvo() builds it is also unsupported, so it is
        // never shown there.
        disableUnlessEnabled(isTablet, WidgetKind.NORLATOR)
        disableUnlessEnabled(config.leaflet.enabled, WidgetKind.PACKAGES)
        disableUnlessEnabled(config.mydrugs.enabled, WidgetKind.MEDICATION)
        disableUnlessEnabled(config.mydrugs.enabled, WidgetKind.MEDICATION_PLUS)
        disableUnlessEnabled(config.shop.enabled, WidgetKind.SHOP)
        // Passing true never adds PREORDER, so it is always enabled, which the OFFERS replacement
        // rule relies on.
        disableUnlessEnabled(true, WidgetKind.PREORDER)
        disableUnlessEnabled(config.specialOffers.enabled, WidgetKind.OFFERS)
        disableUnlessEnabled(config.homepage.enabled, WidgetKind.HOMEPAGE)
        disableUnlessEnabled(config.email.enabled, WidgetKind.EMAIL)
        disableUnlessEnabled(config.news.enabled, WidgetKind.NEWS)
        disableUnlessEnabled(config.callback.enabled, WidgetKind.CALLBACK)
        // MAGAZINES follows the preview flag of printMagazines rather than an enabled flag.
        disableUnlessEnabled(config.printMagazines.previewEnabled, WidgetKind.MAGAZINES)
        disableUnlessEnabled(config.interactionCheck.enabled, WidgetKind.INTER_CHECK)
        disableUnlessEnabled(config.serviceCatalogItems.enabled, WidgetKind.SERVICE)
        // Each advice kind needs both the master flag and its own flag, so advice enabled with
        // glossaryEnabled false disables only GLOSSARY.
        disableUnlessEnabled(config.advice.enabled && config.advice.adviceEnabled, WidgetKind.ADVISORY)
        disableUnlessEnabled(config.advice.enabled && config.advice.glossaryEnabled, WidgetKind.GLOSSARY)
        disableUnlessEnabled(config.advice.enabled && config.advice.healingPlantsEnabled, WidgetKind.PLANTS)
        disableUnlessEnabled(config.advice.enabled && config.advice.laboratoryValuesEnabled, WidgetKind.LABO)
        // A missing chat configuration counts as disabled.
        disableUnlessEnabled(config.chat?.enabled ?: false, WidgetKind.CHAT)
    }

    /**
     * A widget is added when its kind is not disabled, or when it is disabled but still qualifies
     * as visible but unavailable.
     */
    fun shoulAddWidgetToHomeScreen(widget: NewHomeScreenWidget) = !isDisabledEntirely(widget) || isVisibleButUnavailable(widget)
}
