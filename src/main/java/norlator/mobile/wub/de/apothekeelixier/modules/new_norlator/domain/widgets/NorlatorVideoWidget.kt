/*
 * Describes a video widget placed on a screen, with its frame, media paths and playback flags.
 * Every property has a default, so any subset of JSON keys can build it, and kind defaults to
 * VIDEO in place of the interface's UNKNOWN.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.graphics.Rect
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NorlatorVideoWidget(
    @Json(name = "frame") val frame: Rect = WidgetConstants.emptyRect,
    override val kind: WidgetKind = WidgetKind.VIDEO,
    @Json(name = "path") val path: String = "",
    @Json(name = "previewImagePath") val previewImagePath: String = "",
    @Json(name = "playButtonImagePath") val playButtonImagePath: String = "",
    @Json(name = "autoplay") val isAutoplay: Boolean = false,
    @Json(name = "fullscreen") val isFullscreen: Boolean = false,
    @Json(name = "hideAfterPlay") val isHideAfterPlay: Boolean = false,
    @Json(name = "hideControls") val isHideControls: Boolean = false,
    @Transient override val position: NorlatorPosition = NorlatorPosition.NONE
) : NorlatorScreenWidget
