/*
 * Builds an AnimationView for an Animation model, sized and placed from its scaled frame and
 * filled with the model's image file through Picasso. After a successful load it follows pager
 * positions, starting the slide animation when the model reports the same page and clearing the
 * drawable otherwise. A single CompositeDisposable per view holds both subscriptions, and a
 * ScreenEvent for the model's position with state ON_DESTROY_VIEW disposes it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Animation
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.AnimationView
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import norlator.mobile.wub.de.apothekeelixier.utils.TextureUtils
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * This is a view builder for animation views.
 * It manages an animated view that should be animated or not depending on the current pager position.
 */
class AnimationViewBuilder(
    val navigationController: PagerPositionTracker,
    private val widgetController: ScreenEventBus
) : PharmacyItemViewCreator<Animation>() {

    override fun createView(
        model: Animation,
        parentLayout: ViewGroup,
        ctx: Context,
        pharmacyDetails: PharmacyDetails?
    ): View {
        // Owned by this one view; DisposeOnDestroyConsumer disposes it, and with it every
        // subscription added below.
        val compositeDisposable = CompositeDisposable()

        // Frame sizes are multiplied by the scaler ratio and truncated, e.g. width 201 at ratio
        // 1.5 gives 301.5, kept as 301.
        val viewWidth = (model.frame.width() * ScreenScaler.getRatio()).toInt()
        val viewHeight = (model.frame.height() * ScreenScaler.getRatio()).toInt()
        val xPosition = ScreenScaler.scaleWithOffset(model.frame.left)
        val yPosition = ScreenScaler.scaleByRatio(model.frame.top)

        // Both path parts must be non-null or this throws, and they are joined with no separator;
        // the image's size is scaled by the retina ratio to give Picasso's resize target.
        val imageSize = TextureUtils.readImageSize(model.directoryPath!! + model.path!!)
        val oWidth = (imageSize.x * ScreenScaler.getRetinaRatio()).toInt()
        val oHeight = (imageSize.y * ScreenScaler.getRetinaRatio()).toInt()

        val view = AnimationView(ctx, model).apply {
            layoutParams = RelativeLayout.LayoutParams(viewWidth, viewHeight)
            x = xPosition.toFloat()
            y = yPosition.toFloat()
        }

        val picasso = Picasso.get()
        val requestCreator = picasso.load(File(model.directoryPath!! + model.path!!))
        requestCreator.resize(oWidth, oHeight)
        requestCreator.into(view, object : Callback {
            override fun onSuccess() {
                // Positions are subscribed only once the image has loaded; if the composite was
                // already disposed by then, RxJava disposes this new subscription at once.
                compositeDisposable.add(navigationController.observePositions().subscribe {
                    if (model.isSamePage(it)) {
                        view.startSlideAnimation()
                    } else {
                        view.setImageDrawable(null)
                    }
                })
            }

            // A failed load is only logged, so the view stays without an image and never reacts to
            // pager positions.
            override fun onError(e: Exception) {
                Logger.logDebug("Problem with loading animation $model")
            }
        })

        compositeDisposable.add(widgetController.allEvents()
            .filter(AnimationPositionPredicate(model))
            .ioMain()
            .subscribe(DisposeOnDestroyConsumer(compositeDisposable), ErrorLogConsumer))

        return view
    }
}
