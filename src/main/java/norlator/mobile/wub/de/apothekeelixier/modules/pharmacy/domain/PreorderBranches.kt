/*
 * Carries a pharmacy's preorder setting as a Parcelable: an on/off flag plus an optional list of
 * branches, each with a name and a customer number. The outer writer emits the flag, a presence
 * marker, a count and then each branch through the nested writer, and the creator must read them
 * back in exactly that order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PreorderBranches(val enabled: Boolean, val branches: List<PreorderBranch>?) : Parcelable {

    @Keep
    data class PreorderBranch(
        val name: String,
        val customerNumber: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(customerNumber)
        }

        companion object CREATOR : Parcelable.Creator<PreorderBranch> {
            override fun createFromParcel(parcel: Parcel): PreorderBranch {
                // Both strings must be non-null in the parcel; a null here makes the non-null
                // assertion throw a NullPointerException.
                val name = parcel.readString()!!
                val customerNumber = parcel.readString()!!
                return PreorderBranch(name, customerNumber)
            }

            override fun newArray(size: Int): Array<PreorderBranch?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Maps every entity branch one to one, so a list built this way is never null, though it may
     * be empty.
     */
    constructor(entity: PharmacyDetailsEntity.PerorderBranchesEntity) : this(
        enabled = entity.enabled,
        branches = entity.branches.map {
            PreorderBranch(
                name = it.name,
                customerNumber = it.customerNumber
            )
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)

        // The presence marker keeps null apart from an empty list: null writes just 0, an empty
        // list writes 1 then a size of 0, and two branches write 1, 2, then four strings.
        if (branches != null) {
            parcel.writeInt(1)
            parcel.writeInt(branches.size)
            branches.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PreorderBranches> {
        override fun createFromParcel(parcel: Parcel): PreorderBranches {
            val enabled = parcel.readInt() != 0
            var branches: MutableList<PreorderBranch>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                branches = ArrayList(size)
                // Counts down from the written size, so a size of 0 gives an empty list rather
                // than null.
                while (size != 0) {
                    branches.add(PreorderBranch.createFromParcel(parcel))
                    size--
                }
            }
            return PreorderBranches(enabled, branches)
        }

        override fun newArray(size: Int): Array<PreorderBranches?> {
            return arrayOfNulls(size)
        }
    }
}
