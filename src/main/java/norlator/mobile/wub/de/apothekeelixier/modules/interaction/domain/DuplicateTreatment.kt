/*
 * Parcelable group of duplicated-treatment drugs, stored as a count followed by each drug's own
 * fields. Elements are written and read directly through DrugDuplicatedTreatments, with no class
 * name in the parcel, so both sides must agree on that exact layout.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class DuplicateTreatment(
        val drugs: List<DrugDuplicatedTreatments>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drugs.size)
        drugs.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DuplicateTreatment> = object : Parcelable.Creator<DuplicateTreatment> {
            override fun createFromParcel(source: Parcel): DuplicateTreatment {
                // The count is read first and sizes the list; a count of zero gives an empty list.
                val drugsSize = source.readInt()
                val dugs = ArrayList<DrugDuplicatedTreatments>(drugsSize)
                (0 until drugsSize).forEach {
                    dugs.add(DrugDuplicatedTreatments.CREATOR.createFromParcel(source))
                }
                return DuplicateTreatment(dugs)
            }

            override fun newArray(size: Int): Array<DuplicateTreatment?> = arrayOfNulls(size)
        }
    }
}
