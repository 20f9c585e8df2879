/*
 * Builds an image gallery from a Gallery model as an AdapterViewFlipper, sized and placed through
 * ScreenScaler, with either a fade or a 3D flip transition between images. A page-position
 * subscription gives the flipper an ImageAdapter only while the gallery's page is current, and
 * clears it otherwise. A screen-event subscription, filtered to the gallery's position, disposes
 * both subscriptions once ON_DESTROY_VIEW arrives. Taps on a separate tap area, or on an image
 * when there is none, advance to the next image, but only when the gallery is not flipping by
 * itself.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.animation.AnimatorInflater
import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterViewFlipper
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Gallery
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Gallery.GalleryAnimType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEvent
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus.ScreenEventType
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import mobile.wub.de.ModauApotheke.R

class GalleryViewBuilder(private val navigationController: PagerPositionTracker,
                         private val widgetController: ScreenEventBus)
    : PharmacyItemViewCreator<Gallery>() {

    override fun createView(model: Gallery,
                            parentLayout: ViewGroup,
                            ctx: Context,
                            pharmacyDetails: PharmacyDetails?): View {
        // Holds both subscriptions made below; the destroy consumer disposes this same container,
        // so the destroy subscription also ends itself.
        val compositeDisposable = CompositeDisposable()
        // Throws if paths or directoryPath is null; each path is appended with no separator added,
        // so any separator must already be in one of the two parts.
        val imagePaths = model.paths!!.map { model.directoryPath!! + it }
        // Frame size is in model units and is truncated after scaling, e.g. a width of 200 with a
        // ratio of 1.5 gives 300 px.
        val width = (model.frame.width() * ScreenScaler.getRatio()).toInt()
        val height = (model.frame.height() * ScreenScaler.getRatio()).toInt()

        // The looping layout is inflated against the parent only for its layout params and is not
        // attached.
        val flipper = if (model.isLooping) {
            LayoutInflater
                    .from(ctx)
                    .inflate(R.layout.flipper_looping, parentLayout, false) as AdapterViewFlipper
        } else {
            AdapterViewFlipper(ctx)
        }

        flipper.layoutParams = RelativeLayout.LayoutParams(width, height)
        flipper.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
        flipper.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

        // Timed flipping needs both a positive showTime and the FADE type; any flip gallery or
        // zero showTime advances only on taps.
        val manualFlipping = model.showTime > 0 && model.type == GalleryAnimType.FADE
        // Each transition half gets this duration, e.g. animationTime 1000 gives 500 ms.
        val animationTime = (model.animationTime / 2).toLong()

        if(manualFlipping) {
            flipper.flipInterval = model.showTime
        }

        val inAnimation : ObjectAnimator
        val outAnimation : ObjectAnimator

        if (model.type == GalleryAnimType.FADE) {
            inAnimation = AnimatorInflater.loadAnimator(ctx, R.animator.fade_in) as ObjectAnimator
            outAnimation = AnimatorInflater.loadAnimator(ctx, R.animator.fade_out) as ObjectAnimator
            // Both animators start together, so the incoming image fades in over the first half
            // and the outgoing one fades out only in the second half.
            outAnimation.startDelay = animationTime
        } else {
            // The outgoing view turns from 0 to 180 degrees while the incoming one turns from -180
            // to 0 over the same time, so together they look like a card being turned over.
            val firstRotation = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0.0f, 180.0f)
            val secondRotation = PropertyValuesHolder.ofFloat(View.ROTATION_Y, -180.0f, 0.0f)
            inAnimation = ObjectAnimator()
            outAnimation = ObjectAnimator()
            // A single value sets cameraDistance to ten times the width for the whole animation,
            // which flattens the perspective of the rotation.
            val dist = (10 * width).toFloat()
            val setVisibilityChangeDepth = PropertyValuesHolder.ofFloat("cameraDistance", dist)
            val setVisibilityChangeDepth2 = PropertyValuesHolder.ofFloat("cameraDistance", dist)
            val firstVisibilityChange = PropertyValuesHolder.ofFloat(View.ALPHA, 1F, 0F)
            // With rounded alpha, at fraction 0.5 the outgoing value is 0.5, which rounds to 1, so
            // each view switches visibility just after the halfway point, where both are edge-on.
            firstVisibilityChange.setEvaluator(RoundedFloatEvaluator())
            val secondVisibilityChange = PropertyValuesHolder.ofFloat(View.ALPHA, 0F, 1F)
            secondVisibilityChange.setEvaluator(RoundedFloatEvaluator())
            inAnimation.setValues(setVisibilityChangeDepth2, secondRotation, secondVisibilityChange)
            outAnimation.setValues(setVisibilityChangeDepth, firstRotation, firstVisibilityChange)
        }
        inAnimation.duration = animationTime
        outAnimation.duration = animationTime
        flipper.inAnimation = inAnimation
        flipper.outAnimation = outAnimation

        // Gets its own copy of the paths, and reacts to every position change for the life of the
        // view.
        compositeDisposable.add(navigationController
                .observePositions()
                .subscribe(FlipperPositionConsumer(model, ArrayList(imagePaths), flipper, manualFlipping)))

        // Only events for this gallery's position reach the destroy consumer; errors are logged.
        compositeDisposable.add(widgetController
                .allEvents()
                .filter(WidgetEventFilter(model))
                .subscribe(DestroyEventConsumer(compositeDisposable)
                ) { e -> logErrorWithThrowable("WidgetController error", e) })

        // The wrapper fills the parent, and the tap view is added after the flipper so it lies on
        // top and takes the touches inside its rectangle.
        return if (model.tapArea != null) {
            val view = RelativeLayout(ctx)
            view.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            val clickArea = createTapArea(ctx, model)
            clickArea.setOnClickListener(FlipperClickListener(manualFlipping, flipper))
            view.addView(flipper)
            view.addView(clickArea)
            view
        } else {
            // Without a tap area, clicks come from each image's listener in ImageAdapter, which
            // forwards them as item clicks.
            flipper.onItemClickListener = FlipperItemClickListener(manualFlipping, flipper)
            flipper
        }
    }

    /**
     * Scales and places the tap rectangle the same way as the gallery frame; only called when
     * tapArea is set.
     */
    private fun createTapArea(context: Context, model: Gallery) : View {
        return View(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                    (model.tapArea!!.width() * ScreenScaler.getRatio()).toInt(),
                    (model.tapArea!!.height() * ScreenScaler.getRatio()).toInt())
            x = ScreenScaler.scaleWithOffset(model.tapArea!!.left).toFloat()
            y = ScreenScaler.scaleByRatio(model.tapArea!!.top).toFloat()
        }
    }

    /**
     * Entering the gallery's page builds a fresh adapter, so images are read from disk again each
     * time, and animateFirstView makes the first image animate in too. Leaving stops the timer and
     * drops the adapter, which releases its views.
     */
    private class FlipperPositionConsumer constructor(private val gallery: Gallery,
                                                      private val imagePaths: ArrayList<String>,
                                                      private val flipper: AdapterViewFlipper,
                                                      private val manualFlipping: Boolean)
        : Consumer<PositionInfo> {
        override fun accept(positionInfo: PositionInfo) {
            if (gallery.isSamePage(positionInfo)) {
                flipper.adapter = ImageAdapter(imagePaths, gallery.frame)
                flipper.setAnimateFirstView(true)
                if(manualFlipping) {
                    flipper.startFlipping()
                }
            } else {
                if(manualFlipping) {
                    flipper.stopFlipping()
                }
                flipper.adapter = null
            }
        }
    }

    /**
     * Matches events by gallery position alone, so events of any state pass through.
     */
    private class WidgetEventFilter constructor(private val gallery: Gallery)
        : Predicate<ScreenEvent> {
        @Throws(Exception::class)
        override fun test(widgetEvent: ScreenEvent) : Boolean = widgetEvent.position == gallery.position
    }

    /**
     * All other event states are ignored.
     */
    private class DestroyEventConsumer constructor(private val disposables: CompositeDisposable)
        : Consumer<ScreenEvent> {
        @Throws(Exception::class)
        override fun accept(event: ScreenEvent) {
            when (event.state) {
                ScreenEventType.ON_DESTROY_VIEW -> disposables.dispose()
                else -> Unit
            }
        }
    }

    /**
     * Manual advance is blocked while the flipper advances on its own timer; the item-click
     * listener below keeps the same rule.
     */
    private class FlipperClickListener constructor(private val manualFlipping: Boolean,
                                                   private val flipper: AdapterViewFlipper)
        : View.OnClickListener {
        override fun onClick(view: View?) {
            if(!manualFlipping) {
                flipper.showNext()
            }
        }
    }

    private class FlipperItemClickListener constructor(private val manualFlipping: Boolean,
                                                       private val flipper: AdapterViewFlipper)
        : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if(!manualFlipping) {
                flipper.showNext()
            }
        }
    }

    /**
     * Each item is a full file path; item ids are simply positions.
     */
    class ImageAdapter(private var imagePaths: List<String>,
                       frame: Rect) : BaseAdapter() {

        private val tileWidth: Int = (frame.width() * ScreenScaler.getRatio()).toInt()
        private val tileHeight: Int = (frame.height() * ScreenScaler.getRatio()).toInt()

        override fun getCount(): Int = imagePaths.count()

        override fun getItem(position: Int): Any = imagePaths[position]

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Expects an AdapterView parent, since the cast throws otherwise; recycled views get fresh
         * layout params and a new drawable on every call.
         */
        override fun getView(position: Int, recycledView: View?, parent: ViewGroup): View {
            val adapterView = (parent as AdapterView<*>)
            val view = recycledView ?: ImageView(parent.context)
            (view as ImageView).apply {
                layoutParams = RelativeLayout.LayoutParams(tileWidth, tileHeight)
                // createFromPath returns null for a file that cannot be decoded, leaving the tile
                // empty.
                setImageDrawable(Drawable.createFromPath(imagePaths[position]))
            }

            // Routes the image click back to the flipper so its onItemClickListener runs.
            view.setOnClickListener(ImageClickListener(adapterView, position))
            return view
        }

        private class ImageClickListener(private val adapterView: AdapterView<*>,
                                         private val position: Int) : View.OnClickListener {
            override fun onClick(view: View?) {
                adapterView.performItemClick(view, position, position.toLong())
            }
        }
    }

    // Rounds the animated value, so the alpha switches between 0 and 1 instead of fading
    class RoundedFloatEvaluator : FloatEvaluator() {
        /**
         * Between 1 and 0, fraction 0.3 gives 0.7, which becomes 1, and fraction 0.6 gives 0.4,
         * which becomes 0.
         */
        override fun evaluate(fraction: Float, startValue: Number, endValue: Number): Float =
                Math.round(super.evaluate(fraction, startValue, endValue)).toFloat()
    }
}
