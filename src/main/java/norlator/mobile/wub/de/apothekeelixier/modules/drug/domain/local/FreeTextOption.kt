/*
 * Three free-text modes that can travel in a Parcel, written as the constant's name.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

import android.os.Parcel
import android.os.Parcelable

enum class FreeTextOption : Parcelable {
  Disabled, TitleOnly, AllFields;

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(name)
  }

  class Creator : Parcelable.Creator<FreeTextOption> {
    /**
     * Rebuilds the constant from the name written by writeToParcel; a missing or unknown name
     * throws.
     */
    override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<FreeTextOption?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FreeTextOption> = Creator()
  }
}
