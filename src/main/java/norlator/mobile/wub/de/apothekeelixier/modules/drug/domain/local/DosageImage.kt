/*
 * Parcelable image entry with an optional URL and caption. hasImageInfo is derived and not
 * parceled, and is true only when the URL has non-blank text, so a caption alone counts as no
 * image.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DosageImage(
        var url: String? = "",
        var descriptionText: String? = ""
) : Parcelable {

    @IgnoredOnParcel
    val hasImageInfo: Boolean
        get() = !url.isNullOrBlank()
}
