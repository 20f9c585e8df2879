/*
 * Binds a gallery widget to an AdapterViewFlipper, turning its slideshow on and off as the
 * visibility stream for that widget emits. Each true value installs a fresh GalleryAdapter over
 * the widget's image paths and frame, and starts automatic flipping for fading galleries. Each
 * false value stops flipping first and then detaches the adapter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.view.View
import android.widget.AdapterViewFlipper
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorGalleryWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.TransitionEffect
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.GalleryViewBuilder
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer

class GalleryScreenWidgetRule(
        private val isWidgetVisibleOnPage: WidgetVisibilityAutoDispose
) : NorlatorScreenWidgetRules {

    override fun invoke(flipper: View, model: NorlatorScreenWidget) {
        // Any other view or widget type is ignored silently, so the rule acts only when both types
        // match.
        if (flipper is AdapterViewFlipper && model is NorlatorGalleryWidget) {
            isWidgetVisibleOnPage
                    .invoke(model)
                    .subscribe({ isVisible ->
                        val isTransiting = model.showTime > 0 && model.type == TransitionEffect.FADE
                        if (isVisible) {
                            flipper.adapter = GalleryViewBuilder.GalleryAdapter(
                                    imagePaths = model.paths,
                                    frame = model.frame)
                            flipper.setAnimateFirstView(true)
                            if (isTransiting) {
                                flipper.startFlipping()
                            }
                        } else {
                            if (isTransiting) {
                                flipper.stopFlipping()
                            }
                            // Because the adapter is detached on hide, each later true value
                            // builds a new adapter instead of reusing this one.
                            flipper.adapter = null
                        }
                    }, ErrorLoggingConsumer("") { it.printStackTrace() })
        }
    }
}
