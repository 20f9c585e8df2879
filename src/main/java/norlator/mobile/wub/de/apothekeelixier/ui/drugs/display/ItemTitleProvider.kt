/*
 * Picks the display title for an item. Drugs use the drug name. Photos and free-text notes use the
 * note's own title and fall back to a localized default when it is missing.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item.ItemType.DRUG
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item.ItemType.FREETEXT
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item.ItemType.PHOTO
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.persistence.noteContent
import mobile.wub.de.ModauApotheke.R

class ItemTitleProvider(private val context: Context) {

    private fun getPhotoDefaultTitle(item: Item): String {
        // Only package photos get the package default; any other photo type, or a missing photo,
        // gets the prescription default.
        val titleId = when (item.photo?.photoType) {
            Photo.PhotoType.PACKAGE -> R.string.photo_package_default
            else -> R.string.photo_prescription_default
        }
        return context.getString(titleId)
    }

    /**
     * The else branch covers a null item type.
     */
    fun getItemTitle(item: Item): String = when (item.itemType) {

        // A drug item without a drug gives an empty title.
        DRUG -> item.drug?.name ?: ""

        PHOTO -> item.noteContent.title ?: getPhotoDefaultTitle(item)

        FREETEXT -> item.noteContent.title ?: context.getString(R.string.free_text_item_title)

        else -> ""
    }

}
