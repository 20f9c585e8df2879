/*
 * Holds a count of PZNs that were not found together with a list of found items, and implements
 * Parcelable so both can be written to a Parcel and rebuilt from it. writeToParcel and the CREATOR
 * must use the same order: the count, then the list size, then each item.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.models

import android.os.Parcel
import android.os.Parcelable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

data class FoundMedicationPlanItems(
        val pznsNotFoundCount: Int,
        val foundItems: List<Item>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pznsNotFoundCount)
        parcel.writeInt(foundItems.size)
        // Each item writes itself with flags 0 and is read back by Item.CREATOR, so Item's own
        // write and read must match; an empty list writes only the size 0.
        foundItems.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Shared empty result with zero not-found PZNs and no items.
         */
        val EMPTY = FoundMedicationPlanItems(0, listOf())

        @JvmField
        val CREATOR: Parcelable.Creator<FoundMedicationPlanItems> = object : Parcelable.Creator<FoundMedicationPlanItems> {
            override fun createFromParcel(parcel: Parcel): FoundMedicationPlanItems {
                // count of PZNs not found, then the item list prefixed by its size
                return FoundMedicationPlanItems(
                        parcel.readInt(),
                        List(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<FoundMedicationPlanItems?> {
                return arrayOfNulls(size)
            }
        }
    }
}
