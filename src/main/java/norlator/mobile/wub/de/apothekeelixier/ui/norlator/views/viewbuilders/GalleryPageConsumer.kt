/*
 * Reacts to each pager position update by attaching an image adapter to the carousel when the
 * gallery's page is current, and detaching it otherwise. The view id switches between a fixed
 * gallery id and View.NO_ID together with the adapter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.view.View
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Gallery
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.ImagePagerAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.ScalingImagePagerAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.abstracts.CarouselViewPager
import io.reactivex.functions.Consumer
import mobile.wub.de.ModauApotheke.R

class GalleryPageConsumer(private val gallery: Gallery,
                          private val pager: CarouselViewPager, 
                          private val list: ArrayList<String>) : Consumer<PositionInfo> {

    override fun accept(positionInfo: PositionInfo) {
        val id = if (gallery.isSamePage(positionInfo)) {
            // A looping gallery gets the scaling adapter and any other gallery gets the plain one;
            // both receive the same path list and frame.
            pager.adapter = if (gallery.isLooping) ScalingImagePagerAdapter(list, gallery.frame) else ImagePagerAdapter(list, gallery.frame)
            if (gallery.isLooping)  {
                // Looping galleries start at the index equal to the adapter's count instead of 0;
                // the !! holds because the adapter was assigned on the line above.
                pager.currentItem = pager.adapter!!.count
            }

            R.id.gallery_id
            
        } else  {
            // Off-page the adapter is cleared, so no image pages stay attached to the pager.
            pager.adapter = null
            View.NO_ID
        }

        pager.id = id
    }
}
