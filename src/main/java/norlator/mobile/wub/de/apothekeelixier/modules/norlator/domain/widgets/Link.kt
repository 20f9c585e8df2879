package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.os.Parcel
import android.os.Parcelable

data class Link(var path: String? = null) : Widget() {

    /**
     * The parcel holds path, then the base widget fields; writeString and readString carry a null
     * path through unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel.readString()).apply { readWidgetFields(parcel) }
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
