/*
 * Parcelable record of an interaction's drugs and description text. It is written as a drug count,
 * then each drug, then the description, and read back in that same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Interaction(
        var drugs: List<DrugBasic> = listOf(),
        var descriptionText: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drugs.size)
        drugs.forEach {
            // writeParcelable records the runtime class, so a DrugBasic subclass is rebuilt with
            // its own CREATOR when read.
            dest.writeParcelable(it, flags)
        }
        dest.writeString(descriptionText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interaction> = object : Parcelable.Creator<Interaction> {
            override fun createFromParcel(source: Parcel): Interaction {
                val drugsSize = source.readInt()
                val drugs = ArrayList<DrugBasic>(drugsSize)
                (0 until drugsSize).forEach {
                    // The class loader lets the recorded class be found; a null element throws
                    // here.
                    drugs.add(source.readParcelable<DrugBasic>(Interaction::class.java.classLoader)!!)
                }

                return Interaction(drugs, source.readString()!!)
            }

            override fun newArray(size: Int): Array<Interaction?> = arrayOfNulls(size)
        }
    }
}
