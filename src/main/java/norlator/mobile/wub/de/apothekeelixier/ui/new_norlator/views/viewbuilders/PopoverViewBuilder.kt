/*
 * Wraps a popover widget in a RelativeLayout that fills its parent and holds one child: an empty
 * placeholder View sized and placed from the widget frame.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorPopoverWidget
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

class PopoverViewBuilder : NorlatorViewBuilder<NorlatorPopoverWidget> {

    override fun getView(model: NorlatorPopoverWidget, parentLayout: ViewGroup): View {
        val context = parentLayout.context

        val container = RelativeLayout(context)
        container.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        val anchor = createPlaceholder(context, model)
        container.addView(anchor)

        return container
    }

    /**
     * The placeholder's size is the frame times ScreenScaler.ratio, truncated to Int. x uses
     * scaleWithOffset and y uses scaleByRatio, so it sits at the frame's scaled position inside
     * the full-size container.
     */
    private fun createPlaceholder(context: Context, model: NorlatorPopoverWidget): View {
        val view = View(context)
        val width = (model.frame.width() * ScreenScaler.ratio).toInt()
        val height = (model.frame.height() * ScreenScaler.ratio).toInt()

        view.layoutParams = RelativeLayout.LayoutParams(width, height)

        view.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
        view.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

        return view
    }

}
