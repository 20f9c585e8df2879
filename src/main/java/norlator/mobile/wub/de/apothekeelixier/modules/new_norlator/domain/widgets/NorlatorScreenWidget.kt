/*
 * Declares the shared contract for screen widgets: kind defaults to WidgetKind.UNKNOWN and
 * anchorType to AnchorType.NONE unless overridden, and every widget reports itself available.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.os.Parcelable
import com.squareup.moshi.Json
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.AvailableInterface
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind

interface NorlatorScreenWidget : AvailableInterface, Parcelable {
    @Json(name = "kind")
    val kind: WidgetKind get() = WidgetKind.UNKNOWN

    @Json(name = "anchorType")
    val anchorType: AnchorType get() = AnchorType.NONE

    /**
     * Has no default, so each implementation must supply it.
     */
    val position: NorlatorPosition

    override fun isAvailable() = true
}
