package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root

import android.view.View

/**
 * Keeps the band behind a list's bottom button as tall as the space from the (invisible) anchor
 * button's top to the bottom of their parent, wherever the layout puts the button.
 */
class SearchButtonHelper {

    fun attachBackground(anchor: View, background: View) {
        anchor.addOnLayoutChangeListener { view, _, top, _, _, _, _, _, _ ->
            val height = (view.parent as View).height - top
            if (height > 0 && background.layoutParams.height != height) {
                // Applied after this layout pass, which must not be changed while it runs.
                background.post { background.layoutParams = background.layoutParams.apply { this.height = height } }
            }
        }
    }
}
