package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

import com.google.gson.p.c

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget

class HomeScreen {

    @c("smartphoneLayout")
    var smartphoneLayout: HomeScreenDefinition? = null

    @c("smartphoneLayoutDark")
    var smartphoneLayoutDark: HomeScreenDefinition? = null

    @c("tabletLayout")
    var tabletLayout: HomeScreenDefinition? = null

    @c("tabletLayoutDark")
    var tabletLayoutDark: HomeScreenDefinition? = null

    @c("pharmacyColor")
    var pharmacyColorString: String? = null

    @c("customerNumber")
    var customerNumber: String? = null

    var marker: DownloadMarker? = null

    /**
     * Takes widgets from all four layouts in a fixed order. Absent layouts add nothing, and
     * widgets repeated across layouts are kept.
     */
    private fun getWidgetsFromAvailableLayouts(): List<Widget> = listOf(
        smartphoneLayout?.widgets ?: emptyList(),
        smartphoneLayoutDark?.widgets ?: emptyList(),
        tabletLayout?.widgets ?: emptyList(),
        tabletLayoutDark?.widgets ?: emptyList(),
    ).flatten()
}
