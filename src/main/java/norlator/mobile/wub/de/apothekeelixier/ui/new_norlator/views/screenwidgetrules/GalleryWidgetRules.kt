/*
 * Binds a gallery widget's images to a CarouselViewPager only while the widget's page is visible.
 * Visibility comes from WidgetVisibilityAutoDispose, so the subscription ends on the position's
 * destroy event. Each true attaches a fresh adapter and the gallery id, and each false detaches
 * both.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.annotation.SuppressLint
import android.view.View
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorGalleryWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.ImagePagerAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.ScalingImagePagerAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.abstracts.CarouselViewPager
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import mobile.wub.de.ModauApotheke.R

class GalleryWidgetRules(
    private val isWidgetVisibleOnPageAutoDisposedOnDestroy: WidgetVisibilityAutoDispose
) : NorlatorScreenWidgetRules {

    /**
     * The returned Disposable is not kept; disposal is left to the destroy listener.
     */
    @SuppressLint("CheckResult")
    override fun invoke(viewPager: View, model: NorlatorScreenWidget) {
        if (model is NorlatorGalleryWidget && viewPager is CarouselViewPager) {
            isWidgetVisibleOnPageAutoDisposedOnDestroy.invoke(model).subscribe({
                val images = model.paths

                when (it) {
                    true -> {
                        val adapter = buildAdapter(model, images)
                        viewPager.adapter = adapter
                        if (model.isLooping) {
                            // Looping galleries start at the index equal to the adapter's count
                            // rather than at zero.
                            viewPager.currentItem = adapter.count
                        }
                        viewPager.id = R.id.gallery_id
                    }
                    false -> {
                        // Clearing the adapter and id means R.id.gallery_id is set only on
                        // galleries whose page is visible.
                        viewPager.adapter = null
                        viewPager.id = View.NO_ID
                    }
                }

            }, ErrorLoggingConsumer())
        }
    }

    /**
     * Looping galleries get ScalingImagePagerAdapter and others get ImagePagerAdapter; both take
     * the paths and the widget's frame.
     */
    private fun buildAdapter(model: NorlatorGalleryWidget, images: List<String>) = if (model.isLooping)
        ScalingImagePagerAdapter(images, model.frame)
    else
        ImagePagerAdapter(images, model.frame)
}
