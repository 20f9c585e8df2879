/*
 * Makes a popover widget's first child open a PopoverFragment for that widget when tapped.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.commons.show
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorPopoverWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.popover.PopOverView
import norlator.mobile.wub.de.apothekeelixier.ui.popover.PopoverFragment

class PopoverWidgetRules : NorlatorScreenWidgetRules {
    override fun invoke(view: View, widget: NorlatorScreenWidget) {
        // Any other view or widget type is ignored.
        if (view is ViewGroup && widget is NorlatorPopoverWidget) {
            // Expects at least one child; the click target is this child, not the container.
            val child = view.getChildAt(0)
            child.setOnClickListener {
                PopoverFragment.newInstance(PopOverView(widget)).show(
                    (view.context as AppCompatActivity).supportFragmentManager
                )
            }
        }
    }
}
