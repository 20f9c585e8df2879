/*
 * A Parcelable holder of optional package texts and a countable flag that defaults to false, so it
 * can be built with no arguments.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Packaging(
    var quantity: String? = null,
    var quantityUnit: String? = null,
    var standardPackage: String? = null,
    var isCountable: Boolean = false
) : Parcelable
