/*
 * Shows the text of a separate actual TextView inside a wrapper view, clipped while collapsed,
 * with a rotating icon beside it. After inflation the displayed text view is moved into the
 * display wrapper and the icon into the text-with-icon wrapper of the inflated layout. Whether the
 * text is long enough to expand is worked out lazily from the actual view's line count and cached
 * in expandState. setText and refreshState reset that cache, and onMeasure rewrites the displayed
 * text and caps the measured height on each pass.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import norlator.mobile.wub.de.apothekeelixier.Styleables
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import mobile.wub.de.ModauApotheke.R
import kotlin.math.max
import kotlin.math.min

/**
 * Moves the displayed text view into a wrapper and shows the text of the actual text view
 * there, clipped to three lines while collapsed. A click expands or collapses it when the
 * text has more than two lines.
 */
class ExpandableTextLayout @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyle, defStyleRes) {
  /**
   * Each assignment redraws with an animated transition.
   */
  private var expanded = false
    set(value) {
      field = value
      updateDisplay(true)
    }
  private var attached = false

  private inline val displayedTextView get() = findViewById<TextView>(displayTextViewId)

  private inline val actualTextView get() = findViewById<TextView>(actualTextViewId)

  private val iconView: ImageView?
    get() = findViewById(iconViewId)

  /**
   * Returns true while the actual text has no layout yet, so the first click can still toggle.
   * With 5 lines the state is cached as ENABLED; with 2 lines it is cached as DISABLED, which also
   * clears the wrapper padding.
   */
  private val shouldBeExpandable: Boolean
    get() {
      when (expandState) {
        ExpandState.NOT_CALCULATED -> {
          val lines = actualTextView?.layout?.lineCount
          if (lines != null && lines > 0) {
            setCachedShouldBeExpandable(ExpandState.fromBoolean(lines > 2))
            return expandState == ExpandState.ENABLED
          }
        }
        ExpandState.DISABLED -> return false
        ExpandState.ENABLED -> return true
      }
      return true
    }

  private inline val displayedTextValue
    get() = if (!expanded && shouldBeExpandable) {
      clippedText
    } else {
      actualTextView?.text
    }

  /**
   * NOT_CALCULATED means the line count has not been read yet; setText and refreshState return the
   * state to it.
   */
  private var expandState = ExpandState.NOT_CALCULATED

  private var iconViewId = -1
  private var actualTextViewId = -1
  private var displayTextViewId = -1

  /**
   * These shadow the View padding getters and are applied to the display wrapper rather than to
   * this layout.
   */
  private var paddingStart = 0
  private var paddingEnd = 0
  private var paddingTop = 0
  private var paddingBottom = 0

  private inline val transition
    get():Transition {
      return TransitionSet().apply {
        setOrdering(TransitionSet.ORDERING_TOGETHER)
        addTransition(ChangeBounds())
        addTransition(Fade(Fade.IN))
        // Takes the duration of the icon's current animation when it has one, so both move in
        // step.
        setDuration(iconView?.animation?.duration ?: duration)
      }
    }

  init {
    inflate(context, R.layout.view_expandable_text_layout, this)
    context.theme.obtainStyledAttributes(
        attributeSet,
        Styleables.ExpandableTextLayout,
        defStyle,
        defStyleRes
    ).let { array ->
      iconViewId = array.getResourceId(2, -1)
      actualTextViewId =
        array.getResourceId(0, -1)
      displayTextViewId =
        array.getResourceId(1, -1)

      paddingStart = array.getDimensionPixelSize(
          5,
          0
      )
      paddingEnd = array.getDimensionPixelSize(
          6,
          0
      )
      paddingTop = array.getDimensionPixelSize(
          4,
          0
      )
      paddingBottom = array.getDimensionPixelSize(
          3,
          0
      )
      array.recycle()
    }
    applyPadding()

    // Text of two lines or fewer never toggles.
    setOnClickListener {
      if (shouldBeExpandable) {
        expanded = !expanded
      }
    }
  }

  private fun moveView(
    view: View,
    to: ViewGroup
  ) {
    // The view must be a direct child of this layout for removeView to detach it before it is
    // re-added.
    removeView(view)
    to.addView(view)
  }

  private fun applyPadding() {
    findViewById<View>(ViewIds.displayTextWrapper)!!.setPaddingRelative(
        paddingStart, paddingTop,
        paddingEnd, paddingBottom
    )
  }

  private fun resetPadding() {
    updateIcon()
    findViewById<View>(ViewIds.displayTextWrapper)!!.setPaddingRelative(0, 0, 0, 0)
  }

  // Keeps the text up to the end of the third line and marks the cut with "..."
  private inline val clippedText: CharSequence?
    get() {
      // With 5 lines, getLineEnd(2) might return 120; end becomes 117 and the result is the first
      // 117 characters plus "...", so the dots replace the last three characters of the third
      // line. Without a layout the result is null.
      val lineCount = actualTextView?.layout?.lineCount ?: 1
      val openLineEnd = actualTextView?.layout?.getLineEnd(min(2, lineCount - 1))
      return actualTextView?.text?.let {
        openLineEnd?.let { lineEnd ->
          val end = max(lineEnd - 3, 0)
          "${it.subSequence(0, end)}..."
        }
      }
    }

  private fun updateIcon() {
    iconView?.let {
      // Visibility depends on the line count, so it is set only once the icon has been laid out;
      // otherwise a one-shot listener sets it after the next layout.
      if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
        iconView?.let { icon -> icon.visibleOrGone = shouldBeExpandable }
      } else {
        it.addOnLayoutChangeListener(
            object : OnLayoutChangeListener {
              override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
              ) {
                view.removeOnLayoutChangeListener(this)
                iconView?.let { icon -> icon.visibleOrGone = shouldBeExpandable }
              }
            }
        )
      }
    }
    val desiredRotation = if (expanded) 180.0f else 0.0f
    if (attached) {
      iconView?.animate()?.rotation(desiredRotation)?.start()
    } else {
      iconView?.rotation = desiredRotation
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    attached = true
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    attached = false
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Both views must exist as children of this layout when inflation finishes, or the !! fails.
    moveView(displayedTextView!!, findViewById(ViewIds.displayTextWrapper)!!)
    moveView(iconView!!, findViewById(ViewIds.textWithIconWrapper)!!)
    refreshState()
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // The first pass lays out the actual text so its line count is known before the displayed text
    // is chosen.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val text = displayedTextValue
    displayedTextView?.let {
      // Assigning only on change avoids another layout request from inside onMeasure.
      if (text != it.text) {
        it.text = text
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // The final height is capped by the text view when the text cannot expand, by the display
    // wrapper while collapsed and by the text-with-icon wrapper while expanded.
    val selectedView = if (!shouldBeExpandable) {
      displayedTextView
    } else findViewById<View>(
        if (shouldBeExpandable && !expanded) {
          ViewIds.displayTextWrapper
        } else {
          ViewIds.textWithIconWrapper
        }
    )
    selectedView?.let {
      val fixedHeight =
        MeasureSpec.makeMeasureSpec(it.measuredHeight, MeasureSpec.AT_MOST)
      super.onMeasure(widthMeasureSpec, fixedHeight)
    }
  }

  private fun refreshState() {
    // A disabled state is calculated again from the current text
    if (expandState == ExpandState.DISABLED) {
      setCachedShouldBeExpandable(ExpandState.NOT_CALCULATED)
      applyPadding()
    }
    // No transition here, because this runs at inflation and when the text is set.
    updateDisplay(false)
  }

  private fun updateDisplay(transit: Boolean) {
    if (transit) {
      TransitionManager.beginDelayedTransition(rootView as ViewGroup, transition)
    }
    displayedTextView?.text = displayedTextValue
    findViewById<View>(ViewIds.displayTextWrapper)!!.requestLayout()
    requestLayout()
    updateIcon()
  }

  private fun setCachedShouldBeExpandable(state: ExpandState) {
    expandState = state
    // Text that cannot expand is shown without the wrapper padding; refreshState adds the padding
    // back before recalculating.
    if (state == ExpandState.DISABLED) {
      resetPadding()
    }
  }

  fun setText(value: CharSequence?) {
    actualTextView?.text = value
    // Together with refreshState, both cached states go back to NOT_CALCULATED, so the new text's
    // line count decides again.
    if (expandState == ExpandState.ENABLED) {
      expandState = ExpandState.NOT_CALCULATED
    }
    refreshState()
  }

  /**
   * Returns the displayed text, which is the clipped version while collapsed.
   */
  fun getText() = displayedTextView?.text
}
