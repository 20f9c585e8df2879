/*
 * A placeholder widget with fixed values: an UNKNOWN kind, the shared HomeScreenRoot.emptyRect
 * frame and a NONE anchor. The getters read the private values below on each call, so they are
 * only read after the object has been initialised.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import android.graphics.Rect

import com.squareup.moshi.Json

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget

object NullWidget : NewHomeScreenWidget {
    @Json(name = "kind")
    override val kind: WidgetKind
        get() = defaultKind

    @Json(name = "frame")
    override val frame: Rect
        get() = defaultFrame

    @Json(name = "anchorType")
    override val anchorType: HomeScreenWidget.AnchorType
        get() = defaultAnchorType

    private val defaultKind = WidgetKind.UNKNOWN
    private val defaultFrame = HomeScreenRoot.emptyRect
    private val defaultAnchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE
}
