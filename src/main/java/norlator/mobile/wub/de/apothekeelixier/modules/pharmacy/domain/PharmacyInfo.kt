/*
 * Parcelable holder of a single enabled flag, which @Keep protects from code shrinking.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PharmacyInfo(
    val enabled: Boolean,
) : Parcelable
