/*
 * Describes a container widget on the new home screen, which @JsonClass asks Moshi to read through
 * an adapter. Every property has a default, so a key missing from the input yields kind UNKNOWN,
 * an empty frame, anchor NONE, or false.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import android.graphics.Rect
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToBoolean

/**
 * ForceToBoolean on offers and news selects the qualified adapter used when those keys are read.
 */
@JsonClass(generateAdapter = true)
data class ContainerWidget(
    @Json(name = "kind") override val kind: WidgetKind = WidgetKind.UNKNOWN,

    @Json(name = "frame") override val frame: Rect = HomeScreenRoot.emptyRect,

    @Json(name = "anchorType") override val anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,

    @Json(name = "offers") @ForceToBoolean val offers: Boolean = false,

    @Json(name = "news") @ForceToBoolean val news: Boolean = false

) : NewHomeScreenWidget
