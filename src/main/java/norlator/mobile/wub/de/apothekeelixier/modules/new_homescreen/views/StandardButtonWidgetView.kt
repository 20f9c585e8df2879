package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import norlator.mobile.apothekeelixier.ui.commons.dpToPx
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ButtonWidget

/**
 * A home screen button: its background image fills the frame the layout gives it (in dp), the
 * highlight colour covers it while pressed, and rounded buttons are clipped to rounded corners.
 */
open class StandardButtonWidgetView(context: Context) : FrameLayout(context) {

    protected val backgroundImageView: ImageView = ImageView(context).apply {
        id = ViewIds.hs_function_frame
        scaleType = ImageView.ScaleType.FIT_XY
    }

    init {
        addView(backgroundImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The frame's origin becomes the view's x and y, so the view's position is known before the
     * parent lays it out.
     */
    open fun setModel(widget: ButtonWidget) {
        val frame = widget.frame
        layoutParams = LayoutParams(context.dpToPx(frame.width()), context.dpToPx(frame.height()))
        x = context.dpToPx(frame.left).toFloat()
        y = context.dpToPx(frame.top).toFloat()
        foreground = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(widget.highlightColor))
        }
        if (widget.rounded) {
            val radius = context.dpToPx(CORNER_RADIUS_DP).toFloat()
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            clipToOutline = true
        }
    }

    fun setOnButtonWidgetClick(onClick: (View) -> Unit) {
        setOnClickListener(onClick)
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8
    }
}
