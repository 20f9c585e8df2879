/*
 * Builds a NorlatorAnimationView for an animation widget and places it at an absolute position
 * inside a RelativeLayout parent, using the widget frame scaled through ScreenScaler.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorAnimationWidget
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.NorlatorAnimationView
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

class AnimationViewBuilder : NorlatorViewBuilder<NorlatorAnimationWidget> {

    override fun getView(model: NorlatorAnimationWidget, parentLayout: ViewGroup): View {

        // Size is the frame size times ScreenScaler.ratio, truncated toward zero: a frame 101
        // units wide at ratio 1.5 gives 151.5, so 151 pixels.
        val width = (model.frame.width() * ScreenScaler.ratio).toInt()
        val height = (model.frame.height() * ScreenScaler.ratio).toInt()
        // Left goes through scaleWithOffset but top through scaleByRatio; every builder here uses
        // this same pairing.
        val x = ScreenScaler.scaleWithOffset(model.frame.left)
        val y = ScreenScaler.scaleByRatio(model.frame.top)

        val view = NorlatorAnimationView(parentLayout.context, model)
        val params = RelativeLayout.LayoutParams(width, height)
        view.layoutParams = params
        view.x = x.toFloat()
        view.y = y.toFloat()
        return view
    }
}
