/*
 * Places a heading above a body text in a vertical column inside a FrameLayout, positioned at the
 * model's dp frame. setModel must run first: it stores the model that setTextRatio and the
 * auto-size call read, and both return early while it is unset. Styling maps the Roboto font name
 * from the layout to a platform sans-serif family and style. A font size of zero or less keeps the
 * TextView's default size, so that the view can be auto-sized instead.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import norlator.mobile.apothekeelixier.ui.commons.TypefaceCache
import norlator.mobile.apothekeelixier.ui.commons.dpToPx
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.TextWidget

/**
 * A home screen text widget: a heading above a body text, in the fonts, sizes, colours and
 * alignment of the layout, placed at its frame (in dp).
 */
class StandardTextWidgetView(context: Context) : FrameLayout(context) {

    private val headingView = TextView(context).apply { id = ViewIds.hs_widget_heading_text }
    private val bodyView = TextView(context).apply { id = ViewIds.hs_widget_body_text }
    /**
     * The heading is added first, so it sits above the body. The column fills the frame until
     * setTextRatio gives it a smaller height.
     */
    private val textColumn = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(headingView)
        addView(bodyView)
    }
    private var model: TextWidget? = null

    init {
        addView(textColumn, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setModel(widget: TextWidget) {
        model = widget
        val frame = widget.frame
        // Frame values are in dp and are converted to pixels for the size and for the x and y
        // position.
        layoutParams = LayoutParams(context.dpToPx(frame.width()), context.dpToPx(frame.height()))
        x = context.dpToPx(frame.left).toFloat()
        y = context.dpToPx(frame.top).toFloat()
        headingView.style(widget.headingFont, widget.headingFontSize, widget.headingColor, widget.fontAlignment)
        bodyView.style(widget.bodyFont, widget.bodyFontSize, widget.bodyColor, widget.fontAlignment)
    }

    /**
     * The texts take this share of the frame's height, e.g. 0.85 of a 90dp frame.
     */
    fun setTextRatio(ratio: Float) {
        val frameHeight = model?.frame?.height() ?: return
        // The pixel height is truncated to an Int: a 90dp frame at density 2 is 180px, and 180 ×
        // 0.85 gives 153px.
        textColumn.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, (context.dpToPx(frameHeight) * ratio).toInt())
    }

    /**
     * Texts whose layout gives no size shrink or grow to fit the space they have.
     */
    fun setAutoSizedTextViewIfRequiredForTextWidgets(height: Int, width: Int) {
        val widget = model ?: return
        // Only sizes the layout left at zero or less are auto-sized; views with an explicit sp
        // size keep it.
        if (widget.headingFontSize <= 0) autoSize(headingView)
        if (widget.bodyFontSize <= 0) autoSize(bodyView)
    }

    fun setHeadingText(text: String) {
        headingView.text = text
    }

    fun setBodyText(text: String) {
        bodyView.text = text
    }

    fun getBodyText(): String = bodyView.text.toString()

    fun setOnTextWidgetClickListener(onClick: (View) -> Unit) {
        setOnClickListener(onClick)
    }

    private fun autoSize(textView: TextView) {
        // Uses uniform auto-sizing with the default minimum, maximum and step, scaling the text to
        // the view's bounds.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }

    private fun TextView.style(font: HomeScreenWidget.RobotoTypeface, size: Int, color: Int, alignment: HomeScreenWidget.FontAlignment) {
        typeface = font.toTypeface()
        // Sizes are in sp, so they follow the user's font scale; a size of zero or less leaves the
        // current size in place.
        if (size > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        setTextColor(color)
        gravity = alignment.alignment
    }

    /**
     * The Roboto cut named in the layout, from the platform's sans-serif families.
     */
    private fun HomeScreenWidget.RobotoTypeface.toTypeface(): Typeface {
        // The first matching keyword picks the family, so "RobotoCondensed-Light" becomes
        // sans-serif-condensed, not sans-serif-light.
        val family = when {
            fontName.contains("Condensed") -> "sans-serif-condensed"
            fontName.contains("Thin") -> "sans-serif-thin"
            fontName.contains("Light") -> "sans-serif-light"
            fontName.contains("Medium") -> "sans-serif-medium"
            fontName.contains("Black") -> "sans-serif-black"
            else -> "sans-serif"
        }
        // Bold and italic are checked apart from the family: "RobotoCondensed-BoldItalic" gives
        // sans-serif-condensed with BOLD_ITALIC.
        val bold = fontName.contains("Bold")
        val italic = fontName.contains("Italic")
        val style = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return TypefaceCache.getTypeface(family, style)
    }
}
