/*
 * Turns this LinearLayout into a section that the user shows or hides by clicking it. Its first
 * child is the header and its second is the content, which is visible or gone according to
 * expaded. Each assignment to expaded re-applies the state, even if the value did not change: it
 * shows or hides the content, turns the optional state icon to 180 or 0 degrees and notifies
 * expandListener. The children are looked up in onFinishInflate, so expaded must not be set before
 * inflation finishes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import norlator.mobile.wub.de.apothekeelixier.Styleables

class ExpandableItem @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {
  interface OnExpandStateChanged {
    fun expandStateChanged(isExpaded: Boolean)
  }

  /**
   * Setting this before onFinishInflate fails, because applyExpandState reads the lateinit
   * contentView.
   */
  var expaded = false
    set(value) {
      field = value
      applyExpandState()
    }
  lateinit var headerView: View
  lateinit var contentView: View
  var expandListener: OnExpandStateChanged? = null
  var attached = false
  var iconView: ImageView? = null

  var stateIconId = -1

  var showAnimations = true

  init {
    setOnClickListener { expaded = !expaded }
    val attrs = context.theme.obtainStyledAttributes(
        attributeSet,
        Styleables.ExpandableItem,
        defStyle,
        0
    )
    // Index 0 is the id of the icon to rotate and index 1 turns animations on or off; -1 means no
    // icon.
    stateIconId = attrs.getResourceId(0, -1)
    showAnimations = attrs.getBoolean(1, true)
    attrs.recycle()
  }

  private fun updateIconRotation() {
    val desiredRotation = if (expaded) 180.0f else 0.0f
    // Animates only while attached to a window; a detached view gets its rotation set directly.
    if (attached && showAnimations) {
      iconView?.animate()?.rotation(desiredRotation)?.start()
    } else {
      iconView?.rotation = desiredRotation
    }
  }

  private fun applyExpandState() {
    if (showAnimations) {
      // The transition covers the whole view tree, so sibling views that move because the content
      // appears or disappears are animated too.
      TransitionManager.beginDelayedTransition(rootView as ViewGroup)
    }
    contentView.visibility = if (expaded) View.VISIBLE else View.GONE
    updateIconRotation()
    expandListener?.expandStateChanged(expaded)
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
    // This relies on child order: the header must be first and the content second.
    headerView = getChildAt(0)
    contentView = getChildAt(1)
    iconView = findViewById(stateIconId)
    applyExpandState()
  }
}
