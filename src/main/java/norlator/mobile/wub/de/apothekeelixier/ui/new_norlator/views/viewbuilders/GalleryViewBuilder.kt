/*
 * Builds an AdapterViewFlipper for a gallery widget, sized and placed from the widget frame, and
 * sets how its pages change. getView chooses a looping layout or a plain flipper, then derives the
 * flip interval and an in/out animator pair from the transition type. It wires manual flipping
 * either through a tap-area overlay or through item clicks on the flipper. GalleryAdapter's pages
 * forward their clicks as item clicks, and the shared isAutoFlipping flag makes automatic and
 * manual flipping exclude each other.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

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
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorGalleryWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.TransitionEffect
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.WidgetConstants
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import mobile.wub.de.ModauApotheke.R

class GalleryViewBuilder : NorlatorViewBuilder<NorlatorGalleryWidget> {

    override fun getView(model: NorlatorGalleryWidget, parentLayout: ViewGroup): View {
        val context = parentLayout.context
        val width = (model.frame.width() * ScreenScaler.ratio).toInt()
        val height = (model.frame.height() * ScreenScaler.ratio).toInt()

        // The looping variant is inflated from flipper_looping with the parent for layout params
        // but not attached to it, and its root must be an AdapterViewFlipper for the cast to
        // succeed.
        val flipper =
            if (model.isLooping)
                LayoutInflater.from(context).inflate(R.layout.flipper_looping, parentLayout, false) as AdapterViewFlipper
            else
                AdapterViewFlipper(context)

        val params = RelativeLayout.LayoutParams(width, height)
        flipper.layoutParams = params
        flipper.x = ScreenScaler.scaleWithOffset(model.frame.left).toFloat()
        flipper.y = ScreenScaler.scaleByRatio(model.frame.top).toFloat()

        // Auto flipping needs both a positive showTime and the FADE effect; any other effect, or a
        // showTime of zero or less, leaves flipping to taps.
        val isAutoFlipping = model.showTime > 0 && model.type == TransitionEffect.FADE
        // Each animator gets half the animation time, using integer division: an animationTime of
        // 801 gives 400.
        val duration = model.animationTime / 2

        if (isAutoFlipping) {
            flipper.flipInterval = model.showTime.toInt()
        }

        val inAnimator: ObjectAnimator
        val outAnimator: ObjectAnimator

        if (model.type == TransitionEffect.FADE) {
            inAnimator = AnimatorInflater.loadAnimator(context, R.animator.fade_in) as ObjectAnimator
            outAnimator = AnimatorInflater.loadAnimator(context, R.animator.fade_out) as ObjectAnimator
            // The outgoing page waits one duration before fading, so with animationTime 800 the
            // new page fades in over the first 400 ms and the old one fades out over the next 400
            // ms.
            outAnimator.startDelay = duration
        } else {
            // The old page turns from 0 to 180 degrees about Y while the new one turns from -180
            // to 0, so both are edge-on at 90 and -90 at the halfway point.
            val outProps = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0f, 180f)
            val inProps = PropertyValuesHolder.ofFloat(View.ROTATION_Y, -180f, 0f)

            // Ten times the scaled width, e.g. 3000 for a 300-pixel flipper; with a single value
            // this is the end value, and the start is read from the view's current camera
            // distance.
            val outCameraDistance = (width * 10).toFloat()
            val outDepth = PropertyValuesHolder.ofFloat("cameraDistance", outCameraDistance)

            val inCameraDistance = (width * 10).toFloat()
            val inDepth = PropertyValuesHolder.ofFloat("cameraDistance", inCameraDistance)

            // alpha is rounded, so a page is either fully shown or fully hidden during the turn
            val vhOutAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
            // For the outgoing page, fraction 0.4 gives 0.6, which rounds to 1 (shown), and 0.6
            // gives 0.4, which rounds to 0 (hidden), so the swap happens while the pages are
            // edge-on.
            vhOutAlpha.setEvaluator(RoundedFloatEvaluator())
            val vhInAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
            vhInAlpha.setEvaluator(RoundedFloatEvaluator())

            inAnimator = ObjectAnimator()
            inAnimator.setValues(inDepth, inProps, vhInAlpha)

            outAnimator = ObjectAnimator()
            outAnimator.setValues(outDepth, outProps, vhOutAlpha)
        }

        // Durations are set after the branch, so both effects share the half-length value; for
        // FADE this overrides any duration in the animator resources.
        inAnimator.duration = duration
        outAnimator.duration = duration
        flipper.inAnimation = inAnimator
        flipper.outAnimation = outAnimator

        // Rect equality compares coordinates, so any tapArea that differs from emptyRect restricts
        // flipping to that scaled sub-rectangle.
        if (model.tapArea != WidgetConstants.emptyRect) {
            val container = RelativeLayout(context)
            container.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

            val overlay = createOverlay(context, model)
            overlay.setOnClickListener(FlipOnClickListener(isAutoFlipping, flipper))

            container.addView(flipper)
            // Added after the flipper, the overlay is drawn on top and receives touches in its
            // area first.
            container.addView(overlay)

            return container
        } else {
            // Flips then come from item clicks, which page views must raise through
            // performItemClick, as GalleryAdapter's pages do.
            flipper.onItemClickListener = FlipOnItemClickListener(isAutoFlipping, flipper)
            return flipper
        }
    }

    private fun createOverlay(context: Context, widget: NorlatorGalleryWidget): View {
        val overlay = View(context)
        val overlayW = (widget.tapArea.width() * ScreenScaler.ratio).toInt()
        val overlayH = (widget.tapArea.height() * ScreenScaler.ratio).toInt()
        overlay.layoutParams = RelativeLayout.LayoutParams(overlayW, overlayH)
        overlay.x = ScreenScaler.scaleWithOffset(widget.tapArea.left).toFloat()
        overlay.y = ScreenScaler.scaleByRatio(widget.tapArea.top).toFloat()
        return overlay
    }

    /**
     * Serves one ImageView per path, each sized to the scaled frame; item, id and count all follow
     * list position, so an empty list yields no pages.
     */
    class GalleryAdapter(
        private val imagePaths: List<String>,
        frame: Rect
    ) : BaseAdapter() {

        private val itemWidth = (frame.width() * ScreenScaler.ratio).toInt()
        private val itemHeight = (frame.height() * ScreenScaler.ratio).toInt()

        override fun getView(position: Int, oldView: View?, parent: ViewGroup): View {
            val adapterView = parent as AdapterView<*>
            // A recycled view must be an ImageView; its params, image and click listener are all
            // replaced, so nothing from its old position carries over.
            val view = if (oldView == null)
                ImageView(parent.context)
            else
                oldView as ImageView
            view.layoutParams = RelativeLayout.LayoutParams(itemWidth, itemHeight)
            // Decodes the file synchronously on every bind; createFromPath returns null when the
            // file can't be decoded, which leaves the page blank.
            view.setImageDrawable(Drawable.createFromPath(imagePaths[position]))
            // clicks on the item are forwarded to the adapter view's item click listener
            view.setOnClickListener(GalleryItemClickListener(adapterView, position))
            return view
        }

        override fun getItem(position: Int): Any {
            return imagePaths[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return imagePaths.count()
        }

        class GalleryItemClickListener(
            private val adapterView: AdapterView<*>,
            private val position: Int
        ) : View.OnClickListener {

            override fun onClick(view: View) {
                adapterView.performItemClick(view, position, position.toLong())
            }
        }
    }

    /**
     * Interpolates like FloatEvaluator, then rounds to the nearest whole number, turning a 0-to-1
     * alpha ramp into a step; an exact 0.5 rounds up to 1.
     */
    class RoundedFloatEvaluator : FloatEvaluator() {

        override fun evaluate(fraction: Float, startValue: Number, endValue: Number): Float {
            val projectedResult = super.evaluate(fraction, startValue, endValue)
            return Math.round(projectedResult).toFloat()
        }
    }

    /**
     * Ignores which item was clicked; any accepted click advances one page through showNext.
     */
    class FlipOnItemClickListener(
        private val isAutoFlipping: Boolean,
        private val flipper: AdapterViewFlipper
    ) : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // if auto flipping is enabled, manual flip is disabled
            if (!isAutoFlipping)
                flipper.showNext()
        }
    }

    class FlipOnClickListener(
        private val isAutoFlipping: Boolean,
        private val flipper: AdapterViewFlipper
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // if auto flipping is enabled, manual flip is disabled
            if (!isAutoFlipping)
                flipper.showNext()
        }
    }
}
