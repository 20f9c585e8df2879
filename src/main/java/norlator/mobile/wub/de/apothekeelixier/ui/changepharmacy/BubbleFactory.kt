package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import mobile.wub.de.ModauApotheke.R

/**
 * The round backgrounds of the pharmacy markers: the pharmacy colour for pharmacies with the app,
 * grey for the selected-looking bubble of pharmacies without it.
 */
class BubbleFactory(private val context: Context) {

    fun selectedBubble(): Drawable = bubble(Color.GRAY)

    fun unselectedBubble(): Drawable = bubble(ContextCompat.getColor(context, R.color.wub_red))

    private fun bubble(color: Int): Drawable {
        val padding = context.resources.displayMetrics.density * 6
        val mask = PaddedOval(padding.toInt()).apply { setColor(Color.WHITE) }
        val shadow = PaddedOval(padding.toInt()).apply { setStroke(2, SHADOW_COLOR) }
        return MaskedShadowDrawable(shadow, mask, color, 255)
    }

    /**
     * An oval that keeps its content (the pharmacy icon) padding pixels away from its edge.
     */
    private class PaddedOval(private val padding: Int) : GradientDrawable() {
        init {
            shape = OVAL
        }

        override fun getPadding(rect: android.graphics.Rect): Boolean {
            rect.set(padding, padding, padding, padding)
            return true
        }
    }

    companion object {
        private const val SHADOW_COLOR = 0x40000000
    }
}
