/*
 * Creates a plain, empty View that covers a link widget's frame. Its size is the frame times
 * ScreenScaler.ratio, x comes from scaleWithOffset on the left edge and y from scaleByRatio on the
 * top edge. Nothing is drawn and no listener is attached here.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorLinkWidget
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

class LinkViewBuilder : NorlatorViewBuilder<NorlatorLinkWidget> {

    override fun getView(model: NorlatorLinkWidget, parentLayout: ViewGroup): View {
        val context = parentLayout.context
        val view = View(context)
        val width = (model.frame.width() * ScreenScaler.ratio).toInt()
        val height = (model.frame.height() * ScreenScaler.ratio).toInt()

        val x = ScreenScaler.scaleWithOffset(model.frame.left)
        val y = ScreenScaler.scaleByRatio(model.frame.top)

        view.layoutParams = RelativeLayout.LayoutParams(width, height)
        view.x = x.toFloat()
        view.y = y.toFloat()

        return view
    }
}
