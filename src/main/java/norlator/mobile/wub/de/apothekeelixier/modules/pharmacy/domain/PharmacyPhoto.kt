/*
 * Parcelable pair of an enabled flag and an optional photo URL, which may be null.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PharmacyPhoto(
    val enabled: Boolean,
    val url: String?,
) : Parcelable
