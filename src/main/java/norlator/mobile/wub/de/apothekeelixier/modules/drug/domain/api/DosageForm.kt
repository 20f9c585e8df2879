/*
 * Mutable dosage form whose fields are all nullable, made Parcelable by @Parcelize.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DosageForm(var name: String? = null,
                      var descriptionCmsId: String? = null,
                      var id: Int? = null) : Parcelable
