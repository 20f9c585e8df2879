package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * An ingredient as the publisher lists it. correspondingId names the ingredient this one stands
 * for (see DrugFactory).
 */
@Keep
@Parcelize
data class ExtendedIngredient(
    var id: Int? = null,
    var name: String? = null,
    var amount: String? = null,
    var correspondingId: Long? = null
) : Parcelable {

    val hasName: Boolean
        get() = !name.isNullOrBlank()

    val hasAmount: Boolean
        get() = !amount.isNullOrBlank()

    val hasInfo: Boolean
        get() = hasName
}
