/*
 * Parcelable drug with an optional pzn and name, written as two strings in that order. The class
 * is open, and subclasses such as DrugDuplicatedTreatments write their own fields first and then
 * call this writeToParcel.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain

import android.os.Parcel
import android.os.Parcelable

open class DrugBasic(
        var pzn: String? = null,
        var name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "DrugBasicDTO{" +
                "pzn='" + pzn + '\''.toString() +
                ", name='" + name + '\''.toString() +
                '}'.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pzn)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrugBasic> = object : Parcelable.Creator<DrugBasic> {
            // Reads pzn and then name to mirror writeToParcel; either value can be null.
            override fun createFromParcel(source: Parcel): DrugBasic = DrugBasic(source.readString(), source.readString())
            override fun newArray(size: Int): Array<DrugBasic?> = arrayOfNulls(size)
        }
    }
}
