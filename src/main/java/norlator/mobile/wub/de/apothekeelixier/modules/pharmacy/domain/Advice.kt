/*
 * Carries five feature switches, readable from JSON by their serialized key names or copied from a
 * library entity, and sends them across Android parcels as five ints in declaration order. Writing
 * and reading must keep the same order, because the parcel stores the values without any field
 * names.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Advice(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("adviceEnabled")
    val adviceEnabled: Boolean,
    @SerializedName("glossaryEnabled")
    val glossaryEnabled: Boolean,
    @SerializedName("healingPlantsEnabled")
    val healingPlantsEnabled: Boolean,
    @SerializedName("laboratoryValuesEnabled")
    val laboratoryValuesEnabled: Boolean
) : Parcelable {
    /**
     * Copies the entity's flags by position into the primary constructor, so the argument order
     * must match the property order.
     */
    constructor(entity: PharmacyDetailsEntity.LibraryEntity) : this(entity.enabled, entity.adviceEnabled, entity.glossaryEnabled,
        entity.healingPlantsEnabled, entity.laboratoryValuesEnabled)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each boolean becomes 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (adviceEnabled) 1 else 0)
        parcel.writeInt(if (glossaryEnabled) 1 else 0)
        parcel.writeInt(if (healingPlantsEnabled) 1 else 0)
        parcel.writeInt(if (laboratoryValuesEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Advice> {
        override fun createFromParcel(parcel: Parcel): Advice {
            return Advice(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Advice?> {
            return arrayOfNulls(size)
        }
    }
}
