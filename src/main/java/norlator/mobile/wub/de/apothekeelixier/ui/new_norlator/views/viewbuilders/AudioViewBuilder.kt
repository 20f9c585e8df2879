/*
 * Builds a play-icon ImageView for an audio widget, sized and placed from the widget frame like
 * the other builders. It only shows the icon; no playback or click handling is attached here.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorAudioWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.WidgetColor
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import mobile.wub.de.ModauApotheke.R

class AudioViewBuilder : NorlatorViewBuilder<NorlatorAudioWidget> {

    override fun getView(model: NorlatorAudioWidget, parentLayout: ViewGroup): View {
        val context = parentLayout.context
        val width = (model.frame.width() * ScreenScaler.ratio).toInt()
        val height = (model.frame.height() * ScreenScaler.ratio).toInt()
        val x = ScreenScaler.scaleWithOffset(model.frame.left)
        val y = ScreenScaler.scaleByRatio(model.frame.top)

        val view = ImageView(context)
        val params = RelativeLayout.LayoutParams(width, height)
        view.layoutParams = params
        // Only WidgetColor.BLACK selects the black icon; every other color value falls back to the
        // white one.
        val image = if (model.color == WidgetColor.BLACK) R.drawable.ic_audio_play_black else R.drawable.ic_audio_play_white
        view.setImageResource(image)
        view.x = x.toFloat()
        view.y = y.toFloat()

        return view
    }
}
