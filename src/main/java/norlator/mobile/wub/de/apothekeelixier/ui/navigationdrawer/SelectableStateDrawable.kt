/*
 * State-list drawable showing the given drawable when selected and a plain color otherwise.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

open class SelectableStateDrawable(private val color: Int, selectableDrawble: Drawable): StateListDrawable() {

  /**
   * A state list uses the first matching entry, and the empty state set matches everything, so it
   * must be added last.
   */
  init {addState(intArrayOf(android.R.attr.state_selected),selectableDrawble)
    addState(IntArray(0), ColorDrawable(color))
  }
}
