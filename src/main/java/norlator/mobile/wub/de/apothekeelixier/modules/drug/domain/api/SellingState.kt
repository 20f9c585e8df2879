/*
 * A Parcelable pair of an optional title and a numeric id, both defaulting to null.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SellingState(val title: String? = null, val id: Int? = null) : Parcelable
