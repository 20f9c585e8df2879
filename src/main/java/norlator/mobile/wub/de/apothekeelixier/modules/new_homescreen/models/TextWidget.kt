/*
 * Defines the JSON models for home screen widgets that show styled heading and body text, parsed
 * with Moshi codegen adapters. The TextWidget interface adds typography and colour properties on
 * top of NewHomeScreenWidget, and four data classes implement it with identical JSON key mappings.
 * Each constructor parameter has a default, so a key missing from the payload falls back to that
 * default instead of failing the parse. An explicit JSON null for a non-null property such as an
 * Int still makes the generated adapter throw.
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
 * Shared typography contract, so code handling any of the four widget classes can read or restyle
 * heading and body text without knowing the concrete type.
 */
interface TextWidget : NewHomeScreenWidget {
  /**
   * Colour int; in every implementation it defaults to 0, which as an Android ARGB value is fully
   * transparent.
   */
  var bodyColor: Int
  /**
   * Read from the JSON key headingFontAndroid, not headingFont, in every implementation.
   */
  var headingFont: HomeScreenWidget.RobotoTypeface
  /**
   * Defaults to LEFT when the payload omits fontAlignment.
   */
  var fontAlignment: HomeScreenWidget.FontAlignment
  var headingColor: Int
  /**
   * Read from headingFontAndroidSize; the default of 0 is kept as is, with no fallback size
   * applied here.
   */
  var headingFontSize: Int
  var bodyFontSize: Int
  var bodyFont: HomeScreenWidget.RobotoTypeface

  @JsonClass(generateAdapter = true)
  data class InfoWidget(
    @Json(name = "kind") override var kind: WidgetKind = WidgetKind.UNKNOWN,
    @Json(name = "frame") override var frame: Rect = HomeScreenRoot.emptyRect,
    @Json(name = "anchorType") override var anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,
    @Json(name = "bodyColor") @ForceToColorInt override var bodyColor: Int = 0,
    @Json(name = "headingFontAndroid") override var headingFont: HomeScreenWidget.RobotoTypeface = HomeScreenWidget.RobotoTypeface.REGULAR,
    @Json(name = "fontAlignment") override var fontAlignment: HomeScreenWidget.FontAlignment = HomeScreenWidget.FontAlignment.LEFT,
    @Json(name = "headingColor") @ForceToColorInt override var headingColor: Int = 0,
    @Json(name = "headingFontAndroidSize") override var headingFontSize: Int = 0,
    @Json(name = "bodyFontAndroidSize") override var bodyFontSize: Int = 0,
    @Json(name = "bodyFontAndroid") override var bodyFont: HomeScreenWidget.RobotoTypeface = HomeScreenWidget.RobotoTypeface.REGULAR,
    @ForceToBoolean @Json(name = "compact") val compact: Boolean = false
  ) : TextWidget

  /**
   * Same fields and key mapping as OpeningHoursWidget and TodayOpeningHoursWidget, but data-class
   * equals also checks the type, so instances of different classes with equal values are never
   * equal.
   */
  @JsonClass(generateAdapter = true)
  data class EmergencyServiceWidget(
    @Json(name = "kind") override var kind: WidgetKind = WidgetKind.UNKNOWN,
    @Json(name = "frame") override var frame: Rect = HomeScreenRoot.emptyRect,
    @Json(name = "anchorType") override var anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,
    @Json(name = "bodyColor") @ForceToColorInt override var bodyColor: Int = 0,
    @Json(name = "headingFontAndroid") override var headingFont: HomeScreenWidget.RobotoTypeface = HomeScreenWidget.RobotoTypeface.REGULAR,
    @Json(name = "fontAlignment") override var fontAlignment: HomeScreenWidget.FontAlignment = HomeScreenWidget.FontAlignment.LEFT,
    @Json(name = "headingColor") @ForceToColorInt override var headingColor: Int = 0,
    @Json(name = "headingFontAndroidSize") override var headingFontSize: Int = 0,
    @Json(name = "bodyFontAndroidSize") override var bodyFontSize: Int = 0,
    @Json(name = "bodyFontAndroid") override var bodyFont: HomeScreenWidget.RobotoTypeface = HomeScreenWidget.RobotoTypeface.REGULAR
  ) : TextWidget

  /**
   * All properties are var, so this parsed object can be changed in place; copy() gives a separate
   * instance when the original must stay unchanged.
   */
  @JsonClass(generateAdapter = true)
  data class OpeningHoursWidget(
    @Json(name = "kind") override var kind: WidgetKind = WidgetKind.UNKNOWN,
    @Json(name = "frame") override var frame: Rect = HomeScreenRoot.emptyRect,
    @Json(name = "anchorType") override var anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,
    @Json(name = "bodyColor") @ForceToColorInt override var bodyColor: Int = 0,
    @Json(name = "headingFontAndroid") override var headingFont: HomeScreenWidget.RobotoTypeface = HomeScreenWidget.RobotoTypeface.REGULAR,
    @Json(name = "fontAlignment") override var fontAlignment: HomeScreenWidget.FontAlignment = HomeScreenWidget.FontAlignment.LEFT,
    @Json(name = "headingColor") @ForceToColorInt override var headingColor: Int = 0,
    @Json(name = "headingFontAndroidSize") override var headingFontSize: Int = 0,
    @Json(name = "bodyFontAndroidSize") override var bodyFontSize: Int = 0,
    @Json(name = "bodyFontAndroid") override var bodyFont: HomeScreenWidget.RobotoTypeface = HomeScreenWidget.RobotoTypeface.REGULAR
  ) : TextWidget

  /**
   * Parsed exactly like OpeningHoursWidget; only the class, chosen by whichever adapter is used,
   * tells the two apart.
   */
  @JsonClass(generateAdapter = true)
  data class TodayOpeningHoursWidget(
    @Json(name = "kind") override var kind: WidgetKind = WidgetKind.UNKNOWN,
    @Json(name = "frame") override var frame: Rect = HomeScreenRoot.emptyRect,
    @Json(name = "anchorType") override var anchorType: HomeScreenWidget.AnchorType = HomeScreenWidget.AnchorType.NONE,
    @Json(name = "bodyColor") @ForceToColorInt override var bodyColor: Int = 0,
    @Json(name = "headingFontAndroid") override var headingFont: HomeScreenWidget.RobotoTypeface = HomeScreenWidget.RobotoTypeface.REGULAR,
    @Json(name = "fontAlignment") override var fontAlignment: HomeScreenWidget.FontAlignment = HomeScreenWidget.FontAlignment.LEFT,
    @Json(name = "headingColor") @ForceToColorInt override var headingColor: Int = 0,
    @Json(name = "headingFontAndroidSize") override var headingFontSize: Int = 0,
    @Json(name = "bodyFontAndroidSize") override var bodyFontSize: Int = 0,
    @Json(name = "bodyFontAndroid") override var bodyFont: HomeScreenWidget.RobotoTypeface = HomeScreenWidget.RobotoTypeface.REGULAR
  ) : TextWidget
}
