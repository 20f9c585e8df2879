/*
 * Layout definition with a background image name and widget list; @Keep protects it from
 * shrinking.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

import androidx.annotation.Keep

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget

@Keep
class HomeScreenDefinition {
    var backgroundImage: String? = null

    var widgets: List<Widget> = emptyList()

    /**
     * Moves master widgets to the end, keeping order within each group: [M, A, B] becomes [A, B,
     * M].
     */
    fun getWidgetsProper() = if (widgets.any { it is HomeScreenMasterWidget }) {
        widgets.filter { it !is HomeScreenMasterWidget } + widgets.filter { it is HomeScreenMasterWidget }
    } else widgets
}
