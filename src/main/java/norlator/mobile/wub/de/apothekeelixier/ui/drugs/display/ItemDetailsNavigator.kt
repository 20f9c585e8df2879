/*
 * Replaces the fragment in a fixed container with the detail view that matches an item: drug,
 * photo or note. Setting asNote forces the note view for any item. Both methods use the given
 * animations and do not add the transaction to the back stack, so Back does not return to the
 * previous detail view.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display

import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item.ItemType
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.ItemDetailsView
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.NoteDetailsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PhotoDetailsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentAnimations
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction

class ItemDetailsNavigator(
        private val fragmentManager: FragmentManager,
        private val containerId: Int,
        private val animations: FragmentAnimations
) {

    /**
     * compact is passed only to the drug fragment; the photo and note fragments ignore it.
     */
    fun showItemDetails(itemDetails: ItemDetailsView, asNote: Boolean = false, compact: Boolean = true) {
        val fragment = when {
            // The !! throws if the item type is null, so callers must pass items with a type set.
            // The when covers every enum value, so adding a new item type requires a new branch
            // here.
            !asNote -> when (itemDetails.item.itemType!!) {
                ItemType.DRUG -> DrugDetailsFragment.newInstance(itemDetails, compact)
                ItemType.PHOTO -> PhotoDetailsFragment.newInstance(itemDetails)
                ItemType.FREETEXT -> NoteDetailsFragment.newInstance(itemDetails)
            }
            else -> NoteDetailsFragment.newInstance(itemDetails)
        }
        ReplaceFragmentTransaction(
                fragmentManager = fragmentManager,
                fragment = fragment,
                containerId = containerId,
                addToBackStack = false
        ).show(animations)
    }

    /**
     * Shows a drug details fragment that is not tied to any item.
     */
    fun showDrugDetails() {
        ReplaceFragmentTransaction(
                fragmentManager = fragmentManager,
                fragment = DrugDetailsFragment.newEmptyInstance(),
                containerId = containerId,
                addToBackStack = false
        ).show(animations)
    }

}
