/*
 * Builds the branch list adapter by passing the fragment's onBranchSelected callback to
 * createBranchAdapter, so a tapped branch reaches the fragment's save call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter

class PreorderBranchAdapterFactory {
    fun createListAdapter(fragment: PreorderBranchPickerFragment): TypedViewHolderAdapter<PreorderBranches.PreorderBranch> =
        createBranchAdapter(fragment.onBranchSelected)
}
