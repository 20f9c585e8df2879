/*
 * Holds four strings as an immutable Parcelable value. writeToParcel writes them in declaration
 * order and Creator reads them back in that same order. Changing the order on only one side would
 * swap fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MagazineBookingData(
    val magazineTitle: String,
    val username: String,
    val pharmacyName: String,
    val pharmacyEmail: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(magazineTitle)
        dest.writeString(username)
        dest.writeString(pharmacyName)
        dest.writeString(pharmacyEmail)
    }

    class Creator : Parcelable.Creator<MagazineBookingData> {

        /**
         * Reads by position, so the first string becomes magazineTitle and the fourth becomes
         * pharmacyEmail, matching writeToParcel.
         */
        override fun createFromParcel(`in`: Parcel): MagazineBookingData {
            return MagazineBookingData(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<MagazineBookingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MagazineBookingData> = Creator()
        /**
         * One shared instance with every field empty. Data class equality also matches any
         * instance whose four strings are all empty.
         */
        val NONE: MagazineBookingData =
            MagazineBookingData("", "", "", "")
    }
}
