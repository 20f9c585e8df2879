/*
 * Loads an animation widget's image file from disk into its animation view, sized to the file's
 * pixel dimensions times the screen's retina ratio. Once the request reports back, the animation
 * is started or cleared depending on whether the widget is on the visible page. invoke drives the
 * image request and hands off to loadAnimation, which reacts to every visibility emission, and
 * StackTracePrinter only prints errors from that stream.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.annotation.SuppressLint
import android.view.View
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import norlator.mobile.wub.de.apothekeelixier.commons.intoWithCallbacks
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorAnimationWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.NorlatorAnimationView
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import norlator.mobile.wub.de.apothekeelixier.utils.TextureUtils
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import java.io.File

class AnimationWidgetRules(
    private val isWidgetVisibleOnPage: WidgetVisibilityAutoDispose
): NorlatorScreenWidgetRules {

    @SuppressLint("CheckResult")
    override operator fun invoke(view: View, widget: NorlatorScreenWidget) {
        // Any other pairing of view and widget is ignored, so this rule can be applied to every
        // widget without touching other kinds.
        if (view is NorlatorAnimationView && widget is NorlatorAnimationWidget) {
            val imageSize = TextureUtils.readImageSize(widget.path)
            // The scaled size is truncated by toInt: for example, a 101 by 60 image at ratio 1.5
            // gives 151.5 and 90, which is resized to 151 by 90.
            val targetWidth: Int = (imageSize.x * ScreenScaler.getRetinaRatio()).toInt()
            val targetHeight: Int = (imageSize.y * ScreenScaler.getRetinaRatio()).toInt()
            val request: RequestCreator = Picasso.get().load(File(widget.path))
            request.resize(targetWidth, targetHeight)
            // loadAnimation runs from the first callback, and the second callback only writes a
            // debug log.
            request.intoWithCallbacks(
                view,
                {
                    loadAnimation(view, widget)
                },
                {
                    Logger.logDebug("Problem with loading animation $widget")
                }
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun loadAnimation(view: NorlatorAnimationView, widget: NorlatorAnimationWidget) {
        // Every emission is acted on, even a repeated one: true starts the view and false drops
        // its drawable.
        isWidgetVisibleOnPage.invoke(widget)
            .subscribe(
                { isSamePage ->
                    if (isSamePage) {
                        view.start()
                    } else {
                        view.setImageDrawable(null)
                    }
                }, ErrorLoggingConsumer("NorlatorAnimationWidget", StackTracePrinter)
            )
    }

    private object StackTracePrinter: (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            it.printStackTrace()
        }
    }
}
