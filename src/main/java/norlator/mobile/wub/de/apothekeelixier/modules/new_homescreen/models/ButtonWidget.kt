/*
 * Defines the Moshi-parsed models for home-screen buttons: one interface holding the shared button
 * styling, and five data classes that implement it along with the kind, frame and anchorType
 * members of NewHomeScreenWidget. Each class carries @JsonClass(generateAdapter = true), so Moshi
 * codegen builds its adapter. That adapter fills any parameter whose key is missing from the JSON
 * with its declared default, such as WidgetKind.UNKNOWN, AnchorType.NONE, 0, false, null or
 * HomeScreenRoot.emptyRect. LinkWidget adds a link string and NorlatorWidget adds a badgeFrame,
 * while the other three carry only the shared fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models

import android.graphics.Rect
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToBoolean
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorInt

/**
 * Code that handles buttons generically can read the styling through this interface without
 * checking which nested class it holds.
 */
interface ButtonWidget : NewHomeScreenWidget {
    /**
     * Every implementation reads this through the ForceToColorInt qualifier and falls back to 0
     * when the highlightColor key is absent.
     */
    val highlightColor: Int
    /**
     * Like useImageRatio below, every implementation reads this through the ForceToBoolean
     * qualifier and falls back to false.
     */
    val rounded: Boolean
    val useImageRatio: Boolean
    /**
     * Every implementation defaults this to HomeScreenRoot.emptyRect, the same default used for
     * frame.
     */
    val imageFrame: Rect
    /**
     * This is the only nullable member here, and every implementation sets it to null when the
     * JSON has no backgroundImage key.
     */
    val backgroundImage: String?

    @JsonClass(generateAdapter = true)
    data class StandardButtonWidget(
        @Json(name = "kind")
        override val kind: WidgetKind = WidgetKind.UNKNOWN,
        @Json(name = "frame")
        override val frame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "anchorType")
        override val anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,
        @Json(name = "highlightColor")
        @ForceToColorInt
        override val highlightColor: Int = 0,
        @Json(name = "rounded")
        @ForceToBoolean
        override val rounded: Boolean = false,
        @Json(name = "useImageRatio")
        @ForceToBoolean
        override val useImageRatio: Boolean = false,
        @Json(name = "imageFrame")
        override val imageFrame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "backgroundImage")
        override val backgroundImage: String? = null
    ) : ButtonWidget

    /**
     * Has the same fields as StandardButtonWidget plus link. Link defaults to an empty string
     * rather than null, so readers always get a non-null String even when the key is missing.
     */
    @JsonClass(generateAdapter = true)
    data class LinkWidget(
        @Json(name = "kind")
        override val kind: WidgetKind = WidgetKind.UNKNOWN,
        @Json(name = "frame")
        override val frame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "anchorType")
        override val anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,
        @Json(name = "highlightColor")
        @ForceToColorInt
        override val highlightColor: Int = 0,
        @Json(name = "rounded")
        @ForceToBoolean
        override val rounded: Boolean = false,
        @Json(name = "useImageRatio")
        @ForceToBoolean
        override val useImageRatio: Boolean = false,
        @Json(name = "imageFrame")
        override val imageFrame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "backgroundImage")
        override val backgroundImage: String? = null,
        @Json(name = "link")
        val link: String = ""
    ) : ButtonWidget

    @JsonClass(generateAdapter = true)
    data class ChatButtonWidget(
        @Json(name = "kind")
        override val kind: WidgetKind = WidgetKind.UNKNOWN,
        @Json(name = "imageFrame")
        override val imageFrame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "frame")
        override val frame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "useImageRatio")
        @ForceToBoolean
        override val useImageRatio: Boolean = false,
        @Json(name = "highlightColor")
        @ForceToColorInt
        override val highlightColor: Int = 0,
        @Json(name = "rounded")
        @ForceToBoolean
        override val rounded: Boolean = false,
        @Json(name = "anchorType")
        override val anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,
        @Json(name = "backgroundImage")
        override val backgroundImage: String? = null
    ) : ButtonWidget

    /**
     * Adds badgeFrame, a third Rect beside frame and imageFrame, which falls back to
     * HomeScreenRoot.emptyRect like them.
     */
    @JsonClass(generateAdapter = true)
    data class NorlatorWidget(
        @Json(name = "kind")
        override val kind: WidgetKind = WidgetKind.UNKNOWN,
        @Json(name = "frame")
        override val frame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "anchorType")
        override val anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,
        @Json(name = "highlightColor")
        @ForceToColorInt
        override val highlightColor: Int = 0,
        @Json(name = "rounded")
        @ForceToBoolean
        override val rounded: Boolean = false,
        @Json(name = "useImageRatio")
        @ForceToBoolean
        override val useImageRatio: Boolean = false,
        @Json(name = "imageFrame")
        override val imageFrame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "backgroundImage")
        override val backgroundImage: String? = null,
        @Json(name = "badgeFrame")
        val badgeFrame: Rect = HomeScreenRoot.emptyRect
    ) : ButtonWidget

    /**
     * Matches StandardButtonWidget field for field, but as a separate data class its equals never
     * matches a StandardButtonWidget with equal values, so the two stay distinguishable by type.
     */
    @JsonClass(generateAdapter = true)
    data class MagazinesWidget(
        @Json(name = "kind")
        override val kind: WidgetKind = WidgetKind.UNKNOWN,
        @Json(name = "frame")
        override val frame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "anchorType")
        override val anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,
        @Json(name = "highlightColor")
        @ForceToColorInt
        override val highlightColor: Int = 0,
        @Json(name = "rounded")
        @ForceToBoolean
        override val rounded: Boolean = false,
        @Json(name = "useImageRatio")
        @ForceToBoolean
        override val useImageRatio: Boolean = false,
        @Json(name = "imageFrame")
        override val imageFrame: Rect = HomeScreenRoot.emptyRect,
        @Json(name = "backgroundImage")
        override val backgroundImage: String? = null
    ) : ButtonWidget
}
