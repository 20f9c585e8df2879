/*
 * Builds an empty CarouselViewPager for a gallery widget. Its size is the widget frame times
 * ScreenScaler.ratio, and it is placed at the frame's scaled top-left corner. No adapter or pages
 * are attached here, so the returned view carries only its size and position.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorGalleryWidget
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.abstracts.CarouselViewPager
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

class GalleryViewBuilder2 : NorlatorViewBuilder<NorlatorGalleryWidget> {

    override fun getView(model: NorlatorGalleryWidget, parentLayout: ViewGroup): View {
        val width = (model.frame.width() * ScreenScaler.ratio).toInt()
        val height = (model.frame.height() * ScreenScaler.ratio).toInt()

        val view = CarouselViewPager(parentLayout.context)
        view.layoutParams = RelativeLayout.LayoutParams(width, height)

        // x goes through scaleWithOffset and y through scaleByRatio, the same split the other
        // builders use.
        view.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
        view.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

        return view
    }

}
