package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/** One package of a drug family: its pzn and a text describing the package. */
@Keep
@Parcelize
data class Product(
    var pzn: String? = null,
    var packaging: String? = null
) : Parcelable
