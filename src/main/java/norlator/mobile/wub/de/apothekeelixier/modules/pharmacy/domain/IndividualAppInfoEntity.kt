/*
 * Holds a nullable app id as read from JSON, with an empty string as its default, and passes it
 * between Android components as a Parcel. IndividualAppInfo turns it into a non-null form.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndividualAppInfoEntity(
        val appId: String? = ""
) : Parcelable {
        /**
         * Unlike the JSON default, a null string read from the Parcel stays null here and does not
         * become empty.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(appId)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<IndividualAppInfoEntity> {
                        override fun createFromParcel(parcel: Parcel): IndividualAppInfoEntity {
                                return IndividualAppInfoEntity(parcel)
                        }

                        override fun newArray(size: Int): Array<IndividualAppInfoEntity?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
