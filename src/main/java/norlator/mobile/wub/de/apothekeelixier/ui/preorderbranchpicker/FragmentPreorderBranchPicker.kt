/*
 * Implements PreorderBranchPicker by building a new picker fragment for the cart id and showing it
 * through the given FragmentManager.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker

import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.show

class FragmentPreorderBranchPicker(private val fragmentManager: FragmentManager) : PreorderBranchPicker {

    override fun pickPreorderBranch(cartId: Long) {
        PreorderBranchPickerFragment.newInstance(cartId)
            .show(fragmentManager)
    }
}
