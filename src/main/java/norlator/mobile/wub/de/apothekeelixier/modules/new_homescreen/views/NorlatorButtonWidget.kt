package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views

import android.content.Context
import android.widget.ImageView
import norlator.mobile.apothekeelixier.ui.commons.dpToPx
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ButtonWidget

/**
 * The digital magazine button: the preview of the first issue is loaded into the image frame the
 * layout places inside the button.
 */
class NorlatorButtonWidget(context: Context) : StandardButtonWidgetView(context) {

    val buttonImageLoadTarget: ImageView = ImageView(context).apply {
        id = ViewIds.hs_image_frame
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun setModel(widget: ButtonWidget) {
        super.setModel(widget)
        val imageFrame = widget.imageFrame
        removeView(buttonImageLoadTarget)
        addView(buttonImageLoadTarget, LayoutParams(context.dpToPx(imageFrame.width()), context.dpToPx(imageFrame.height())).apply {
            leftMargin = context.dpToPx(imageFrame.left)
            topMargin = context.dpToPx(imageFrame.top)
        })
    }
}
