/*
 * Selectable background that paints selectedColor only in a strip insetWidth wide along the right
 * edge.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import android.graphics.Rect

class InsetSelectableDrawable(
  selectedColor: Int,
  color: Int,
  insetWidth: Int
): SelectableStateDrawable(
  color,
  ColorBoundsDrawable(selectedColor) { bounds ->
    with(bounds) {
      // With bounds left 0, right 300 and insetWidth 8, the strip spans x 292 to 300 at full
      // height.
      Rect(right - insetWidth, top, right, bottom)
    }
  }
)
