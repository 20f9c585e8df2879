/*
 * Drug entry that adds a list of duplicated ingredient strings to the pzn and name of DrugBasic.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Data-class equality and hashCode use only duplicateIngredients, so two instances that differ
 * only in pzn or name are equal.
 */
data class DrugDuplicatedTreatments(
        val duplicateIngredients: List<String>
) : DrugBasic() {

    /**
     * The ingredient list goes first and pzn and name follow, which is the layout the CREATOR
     * reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(duplicateIngredients)
        super.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrugDuplicatedTreatments> = object : Parcelable.Creator<DrugDuplicatedTreatments> {
            // Expects a string list at this position, then pzn and name; a null list throws here.
            override fun createFromParcel(source: Parcel): DrugDuplicatedTreatments = DrugDuplicatedTreatments(source.createStringArrayList()!!)
                    .apply { pzn = source.readString(); name = source.readString() }
            override fun newArray(size: Int): Array<DrugDuplicatedTreatments?> = arrayOfNulls(size)
        }
    }
}
