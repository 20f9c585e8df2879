/*
 * Builds a carousel pager for a gallery widget, sized and placed from the widget frame scaled to
 * the screen, and wires it to two event streams. Position updates drive adapter attachment through
 * GalleryPageConsumer. Bus events aimed at this gallery go to DisposeOnDestroyConsumer, which
 * holds the same CompositeDisposable that owns both subscriptions.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.plusAssign
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Gallery
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.abstracts.CarouselViewPager
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class GalleryViewBuilder2(private val navigationController: PagerPositionTracker,
                          private val widgetController: ScreenEventBus) : PharmacyItemViewCreator<Gallery>() {

    
    override fun createView(model: Gallery, parentLayout: ViewGroup, ctx: Context, details: PharmacyDetails?): View {
        // One container owns both subscriptions so they can be disposed together; it is handed to
        // the event consumer below.
        val disposables = CompositeDisposable()

        // Each relative path is prefixed with the directory path, e.g. "img/" and "a.jpg" give
        // "img/a.jpg". Both paths and directoryPath must be non-null or this throws.
        val fullPaths = model.paths!!.mapTo(ArrayList<String>(model.paths!!.size)) { p -> "${model.directoryPath!!}$p" }

        val width = (model.frame.width() * ScreenScaler.ratio).toInt()
        val height = (model.frame.height() * ScreenScaler.ratio).toInt()

        val vp = CarouselViewPager(ctx).apply {
            layoutParams = RelativeLayout.LayoutParams(width, height)
            // x and y go through different ScreenScaler calls: left uses scaleWithOffset while top
            // only uses scaleByRatio.
            x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
            y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()
        }

        disposables += navigationController.observePositions().subscribe(GalleryPageConsumer(model, vp, fullPaths))

        // Errors on the event stream are logged by the second consumer instead of reaching
        // RxJava's global error handler.
        disposables += widgetController.allEvents()
                .filter(GalleryEventPredicate(model))
                .subscribe(DisposeOnDestroyConsumer(disposables), Consumer { logErrorWithThrowable("WidgetController error", it) })

        return vp
    }
}
