/*
 * Moshi adapter that decodes a kind string into a WidgetKind through WidgetKind.get; encoding is
 * not supported and throws UnsupportedOperationException.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind

internal object WidgetKindAdapter {
  @FromJson
  fun fromJson(widgetKindString: String): WidgetKind {
    return WidgetKind.get(widgetKindString)
  }

  @ToJson
  fun toJson(widgetKind: WidgetKind): String {
    throw UnsupportedOperationException()
  }
}
