/*
 * Holds a single on/off flag. Moshi reads and writes it under the JSON key "enabled", and Android
 * passes it between components as a Parcel, storing the flag as the int 1 or 0.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EnabledEntity(
        @Json(name = "enabled") val enabled: Boolean = false
) : Parcelable {

    /**
     * Reads back the int written by writeToParcel, and any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnabledEntity> {
            override fun createFromParcel(parcel: Parcel): EnabledEntity {
                return EnabledEntity(parcel)
            }

            override fun newArray(size: Int): Array<EnabledEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
