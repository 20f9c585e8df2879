/*
 * Builds a centered vertical placeholder from an inflated layout whose first child is an ImageView
 * and second a TextView, then applies the styled attributes. The text and image resource ids go
 * through the textId and imageDrawble setters, which push them to those children, and the TextView
 * gets four margins.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emptyviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import norlator.mobile.wub.de.apothekeelixier.Styleables
import mobile.wub.de.ModauApotheke.R

class WubEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Found by child position on each access, so the layout must keep this order or the cast
     * fails.
     */
    private val imageDisplay
        get() = getChildAt(0) as ImageView

    private val textDisplay
        get() = getChildAt(1) as TextView

    init {
        View.inflate(context, R.layout.wub_empty_view_contents, this)
        gravity = Gravity.CENTER
        orientation = VERTICAL
        context
            .obtainStyledAttributes(attrs, Styleables.WubEmptyView, defStyleAttr, 0)
            .let { t ->
                try {
                    // Index 0 wins, then index 2, else -1; with only index 2 set, its resource is
                    // shown.
                    textId = t.getResourceId(0, t.getResourceId(2, -1))
                    imageDrawble = t.getResourceId(1, -1)
                    textDisplay.layoutParams = LayoutParams(textDisplay.layoutParams).apply {
                        // Each margin falls back to the standard margin separately.
                        t.resources.getDimensionPixelSize(R.dimen.material_std_margin).let {
                            leftMargin = t.getDimensionPixelSize(4, it)
                            rightMargin = t.getDimensionPixelSize(5, it)
                            topMargin = t.getDimensionPixelSize(6, it)
                            bottomMargin = t.getDimensionPixelSize(3, it)
                        }
                    }
                    imageDrawble = t.getResourceId(1, -1)
                } finally {
                    t.recycle()
                }
            }
    }

    // Declared after the init block, so the stored values are -1 once construction has finished.
    var textId = -1
        set(value) {
            field = value
            // A value of -1 skips the view update, so it never clears text that is already shown.
            if (value != -1) {
                textDisplay.setText(value)
            }
        }

    var imageDrawble = -1
        set(value) {
            field = value
            if (value != -1) {
                imageDisplay.setImageResource(value)
            }
        }
}
