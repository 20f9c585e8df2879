/*
 * Stacks a WubEmptyView as the first child and an AppCompatButton as the second, both from an
 * inflated layout, and configures text, image and button label from the WubEmptyViewWithReload
 * styled attributes. The text and image setters forward to the inner WubEmptyView, while the
 * button label is set directly. The TintableBackgroundView tint calls are forwarded to the button.
 * Clicks reach onReload only while the view is attached to a window.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emptyviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.TintableBackgroundView
import norlator.mobile.wub.de.apothekeelixier.Styleables
import mobile.wub.de.ModauApotheke.R

class WubEmptyWithReloadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TintableBackgroundView {

    private val emptyView
        get() = getChildAt(0) as WubEmptyView

    private val reloadButton
        get() = getChildAt(1) as AppCompatButton

    private val tintableReloadButton
        get() = reloadButton as TintableBackgroundView?

    override fun getSupportBackgroundTintList(): ColorStateList? {
        return tintableReloadButton?.supportBackgroundTintList
    }

    override fun getSupportBackgroundTintMode(): PorterDuff.Mode? {
        return tintableReloadButton?.supportBackgroundTintMode
    }

    override fun setSupportBackgroundTintList(tint: ColorStateList?) {
        tintableReloadButton?.supportBackgroundTintList = tint
    }

    override fun setSupportBackgroundTintMode(tintMode: PorterDuff.Mode?) {
        tintableReloadButton?.supportBackgroundTintMode = tintMode
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lambda reads onReload at click time, so assigning onReload later needs no re-attach.
        reloadButton.setOnClickListener { onReload(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach, clicks no longer reach onReload until the view is attached again.
        reloadButton.setOnClickListener(null)
    }

    init {
        // Inflating must come first because the setters called below look up children by position.
        FrameLayout.inflate(context, R.layout.wub_empty_view_contents_with_reload, this)
        context
            .obtainStyledAttributes(attrs, Styleables.WubEmptyViewWithReload, defStyleAttr, 0)
            .let {
                try {
                    // Index 0 wins, then index 3, else -1; indices 1 and 2 give the button label
                    // and the image.
                    textId = it.getResourceId(0, it.getResourceId(3, -1))
                    buttonText = it.getResourceId(1, -1)
                    imageDrawble = it.getResourceId(2, -1)
                } finally {
                    it.recycle()
                }
            }
    }

    var onReload: (View) -> Unit = {}

    // Declared after the init block, so the stored values are -1 once construction has finished.
    var textId = -1
        set(value) {
            field = value
            emptyView.textId = value
        }

    var buttonText = -1
        set(value) {
            field = value
            // Unlike textId and imageDrawble, a value of -1 here clears the label instead of
            // leaving it in place.
            if (value != -1) {
                reloadButton.setText(value)
            } else {
                reloadButton.text = null
            }
        }

    var imageDrawble = -1
        set(value) {
            field = value
            emptyView.imageDrawble = value
        }
}
