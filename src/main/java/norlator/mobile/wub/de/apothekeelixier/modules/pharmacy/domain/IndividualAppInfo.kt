/*
 * Holds a non-null app id that can be built from an IndividualAppInfoEntity, sent between Android
 * components as a Parcel, and read or written as JSON through Moshi.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class IndividualAppInfo(
        val appId: String
) : Parcelable {

    /**
     * A null entity and a null appId both become an empty string, so appId is never null.
     */
    constructor(individualAppEntity: IndividualAppInfoEntity?) : this(
            individualAppEntity?.appId ?: "") {
    }


    /**
     * The non-null assertion holds for data written by writeToParcel, which writes this class's
     * non-null appId.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IndividualAppInfo> {
            override fun createFromParcel(parcel: Parcel): IndividualAppInfo {
                return IndividualAppInfo(parcel)
            }

            override fun newArray(size: Int): Array<IndividualAppInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
