/*
 * Common shape of the new home screen widgets: each gives a kind, a frame rectangle and an anchor
 * type, and being sealed restricts where implementations can be declared.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import android.graphics.Rect

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget

sealed interface NewHomeScreenWidget {
    val kind: WidgetKind
    val frame: Rect
    val anchorType: HomeScreenWidget.AnchorType
}
