package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.view.View
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget

/**
 * A rule adjusts a view for its widget, and can be passed wherever a (View, NorlatorScreenWidget)
 * -> Unit is expected.
 */
interface NorlatorScreenWidgetRules : (View, NorlatorScreenWidget) -> Unit {
    override operator fun invoke(view: View, widget: NorlatorScreenWidget)

    companion object {
        // Rules that leave the view and widget untouched
        val NONE: NorlatorScreenWidgetRules = object : NorlatorScreenWidgetRules {
            override operator fun invoke(view: View, widget: NorlatorScreenWidget) {
            }
        }
    }
}
