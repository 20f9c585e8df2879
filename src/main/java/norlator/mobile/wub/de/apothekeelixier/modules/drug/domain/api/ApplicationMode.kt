/*
 * Mutable application mode record whose fields are all nullable; @Parcelize generates its
 * Parcelable code.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ApplicationMode(var name: String? = null,
                           var description: String? = null,
                           var id: Int? = null) : Parcelable
