/*
 * Builds the view for one model inside parent, or returns null.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import android.view.View
import android.view.ViewGroup

interface ScreenWidgetViewBuilder<in T> {
  fun getView(model: T, parent: ViewGroup): View?
}
