/*
 * Bundles a heading, optional dimensions and an optional image list for one dosage form into a
 * Parcelable. hasAnyInfo is computed on access and left out of the parcel, so a receiver works it
 * out again from the parceled fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DosageFormImageInfo(
    var heading: String = "",

    var dimension: DrugDimensions? = DrugDimensions.NO_DIMENSIONS,

    var images: List<DosageImage>? = null
) : Parcelable {
    companion object {
        const val TABLE_NAME = "DosageInfo"
        /**
         * Uses an empty image list rather than null, so the image check in hasAnyInfo finds no
         * images without taking the null branch.
         */
        val NO_INFO = DosageFormImageInfo(
            "",
            DrugDimensions.NO_DIMENSIONS,
            emptyList()
        )
    }

    // True when either the dimensions or at least one image carry data
    @IgnoredOnParcel
    val hasAnyInfo: Boolean
        get() = dimension?.hasAnyDimensions == true || images?.any { it.hasImageInfo } == true
}
