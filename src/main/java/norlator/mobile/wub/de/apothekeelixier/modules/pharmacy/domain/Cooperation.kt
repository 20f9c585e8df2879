/*
 * Pairs two required strings and parcels them in declaration order, so the reference key is
 * written and read before the article id.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Cooperation(
    val cooperationReferenceKey: String,
    val cooperationArticleId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cooperationReferenceKey)
        parcel.writeString(cooperationArticleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cooperation> {
        override fun createFromParcel(parcel: Parcel): Cooperation {
            // Both reads are asserted non-null, so a parcel holding null in either slot makes this
            // throw instead of building the object.
            return Cooperation(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Cooperation?> {
            return arrayOfNulls(size)
        }
    }
}
