/*
 * Holds a pharmacy customer number and passes it between Android components as a Parcelable, with
 * a companion that provides the CREATOR for rebuilding it and a default chosen from AppStorage.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage

@Keep
data class PharmacySetup(val customerNumber: String) : Parcelable {

    companion object {
        /**
         * Marker meaning that no customer number is set; isInitialized tests against it.
         */
        const val NO_CUSTOMER_NUMBER: String = ""

        @JvmField
        val CREATOR = Creator()

        /**
         * No customer number when [AppStorage.isAvo] is set, otherwise a fixed default one.
         */
        fun getDefault(): PharmacySetup = when (AppStorage.isAvo()) {
            true -> PharmacySetup(NO_CUSTOMER_NUMBER)
            false -> PharmacySetup("1201222")
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Any customer number other than NO_CUSTOMER_NUMBER counts as initialized, so the default
     * built when AppStorage.isAvo() is true counts as not initialized.
     */
    fun isInitialized(): Boolean = customerNumber != NO_CUSTOMER_NUMBER

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerNumber)
    }

    class Creator : Parcelable.Creator<PharmacySetup> {
        override fun createFromParcel(parcel: Parcel): PharmacySetup {
            // The !! relies on writeToParcel having written the non-null customerNumber as the
            // only value.
            return PharmacySetup(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PharmacySetup?> {
            return arrayOfNulls(size)
        }
    }
}
