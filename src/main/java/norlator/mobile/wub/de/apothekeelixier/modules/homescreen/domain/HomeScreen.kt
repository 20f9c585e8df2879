/*
 * Gson model of the home screen payload: optional phone and tablet layouts, each in a normal and a
 * dark variant, plus pharmacy colour and customer number. marker has no SerializedName, so Gson
 * would match it by field name.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

import com.google.gson.annotations.SerializedName

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget

class HomeScreen {

    @SerializedName("smartphoneLayout")
    var smartphoneLayout: HomeScreenDefinition? = null

    @SerializedName("smartphoneLayoutDark")
    var smartphoneLayoutDark: HomeScreenDefinition? = null

    @SerializedName("tabletLayout")
    var tabletLayout: HomeScreenDefinition? = null

    @SerializedName("tabletLayoutDark")
    var tabletLayoutDark: HomeScreenDefinition? = null

    @SerializedName("pharmacyColor")
    var pharmacyColorString: String? = null

    @SerializedName("customerNumber")
    var customerNumber: String? = null

    var marker: DownloadMarker? = null

    /**
     * Concatenates widgets in fixed order phone, phone dark, tablet, tablet dark; an absent layout
     * adds nothing.
     */
    private fun getWidgetsFromAvailableLayouts(): List<Widget> = listOf(
        smartphoneLayout?.widgets ?: emptyList(),
        smartphoneLayoutDark?.widgets ?: emptyList(),
        tabletLayout?.widgets ?: emptyList(),
        tabletLayoutDark?.widgets ?: emptyList(),
    ).flatten()
}
