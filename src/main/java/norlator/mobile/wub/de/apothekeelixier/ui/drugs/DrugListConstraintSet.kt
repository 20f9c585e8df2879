/*
 * Builds constraints from the empty or populated drug list layout, then shows or hides the
 * toolbar, button, padding and header from the variant flags.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import mobile.wub.de.ModauApotheke.R

class DrugListConstraintSet(context: Context, empty: Boolean, constraintsVariants: DrugListConstraintsVariants) : ConstraintSet() {
	init {
		clone(context, if (empty) R.layout.fragment_drug_list_empty else R.layout.fragment_drug_list)
		setViewVisible(R.id.toolbar, constraintsVariants.showToolbar)
		setViewVisible(R.id.button_background, constraintsVariants.showButton)
		setViewVisible(R.id.button, constraintsVariants.showButton)
		// With empty=true and showButton=true, the button shows but the white padding stays
		// hidden.
		setViewVisible(R.id.button_white_padding, !empty && constraintsVariants.showButton)
		setViewVisible(R.id.header_select_from, constraintsVariants.showHeader)
	}
	private fun setViewVisible(id: Int, visible: Boolean) {
		// Hidden views use GONE, so they take no space and constraints attached to them collapse.
		setVisibility(id, if (visible) View.VISIBLE else View.GONE)
	}

}
