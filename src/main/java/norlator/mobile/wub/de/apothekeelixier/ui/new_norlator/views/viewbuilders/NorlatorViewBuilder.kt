/*
 * Restates ScreenWidgetViewBuilder's getView: given a model and its parent layout, it returns a
 * View or null.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.view.View
import android.view.ViewGroup
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ScreenWidgetViewBuilder

interface NorlatorViewBuilder<T> : ScreenWidgetViewBuilder<T> {
    override fun getView(model: T, parentLayout: ViewGroup): View?
}
