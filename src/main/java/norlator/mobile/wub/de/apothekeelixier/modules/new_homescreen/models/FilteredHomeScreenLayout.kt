/*
 * Presents a wrapped home screen layout with its widget list trimmed and adjusted for the app
 * configuration, the visibility rules and the device type, while the background image passes
 * through unchanged. Every read of widgets rebuilds the list from the wrapped layout, so nothing
 * is cached between reads.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.WidgetVisibilityRules
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig

/**
 * Wraps a home screen layout and filters its widgets by the visibility rules
 * and the configuration of the app.
 */
class FilteredHomeScreenLayout(
    private val homeScreeLayoutInterface: HomeScreenLayoutInterface,
    private val appConfig: PharmacyAppConfig,
    private val rules: WidgetVisibilityRules,
    private val hideNorlatorWidgets: Boolean,
    private val deviceType: DeviceType
) : HomeScreenLayoutInterface {

    override val backgroundImage: String?
        get() = homeScreeLayoutInterface.backgroundImage

    /**
     * The steps run in this order: visibility filter, container flags, OFFERS replacement, then
     * NORLATOR removal. Container widgets end up after all other widgets.
     */
    override val widgets: List<NewHomeScreenWidget> get() {
        // Because this getter recomputes on each access, a change in the rules or in the wrapped
        // layout shows up on the next read.
        val filteredWidgets: List<NewHomeScreenWidget> =
            filterVisibleWidgets(homeScreeLayoutInterface.widgets)
                .let { applyContainerFlags(it) }
                .replaceDisabledOffers()
                .removeNorlatorWidgets()

        return filteredWidgets
    }

    /**
     * NORLATOR widgets survive only on tablets and only when hideNorlatorWidgets is false.
     */
    private fun List<NewHomeScreenWidget>.removeNorlatorWidgets() =
        if (hideNorlatorWidgets || !deviceType.isTablet) this.filter { it.kind != WidgetKind.NORLATOR }
        else this

    /**
     * Only a StandardButtonWidget of kind OFFERS is switched to PREORDER, and only while the rules
     * disable OFFERS. Other OFFERS widgets keep their kind, and every widget keeps its position
     * because this is a map, not a filter.
     */
    private fun List<NewHomeScreenWidget>.replaceDisabledOffers() =
        this.map { widgetDescription ->
            if (rules.isDisabled(WidgetKind.OFFERS)
                && widgetDescription.kind == WidgetKind.OFFERS
                && widgetDescription is ButtonWidget.StandardButtonWidget
            ) {
                widgetDescription.copy(kind = WidgetKind.PREORDER)
            } else {
                widgetDescription
            }
        }

    private fun filterVisibleWidgets(delegateWidgets: List<NewHomeScreenWidget>): List<NewHomeScreenWidget> =
        delegateWidgets.filterNot {
            // NullWidget entries are dropped whatever the rules say, so shoulAddWidgetToHomeScreen
            // decides only for the other widgets.
            it is NullWidget || rules.shoulAddWidgetToHomeScreen(it).not()
        }

    private fun applyContainerFlags(widgets: List<NewHomeScreenWidget>): List<NewHomeScreenWidget> {
        // A container flag stays true only when both the app config and the container allow it.
        // With news enabled in the config but container.news false, the copy gets news = false.
        val containerWidgets =
            widgets.filterIsInstance<ContainerWidget>()
                .map { container ->
                    container.copy(
                        news =
                        appConfig.news.enabled && container.news,
                        offers =
                        appConfig.specialOffers.enabled && container.offers
                    )
                }

        val resultWidgets =
            if (containerWidgets.isNotEmpty()) {
                // Containers are removed from their old positions and appended at the end, keeping
                // their relative order.
                widgets.filterNot { it is ContainerWidget } + containerWidgets
            } else {
                widgets
            }

        return resultWidgets
    }
}
