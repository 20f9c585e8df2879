package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/** One chapter of a package leaflet: its heading and its text (HTML). */
@Keep
@Parcelize
data class ProductLeaflet(
    var title: String? = null,
    var content: String? = null
) : Parcelable
