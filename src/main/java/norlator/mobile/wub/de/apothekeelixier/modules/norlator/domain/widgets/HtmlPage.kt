/*
 * Holds an HTML page widget's path and two switches, and parcels them as a string plus two 1/0
 * ints ahead of the Widget fields. Unlike the other widgets it is a plain class, so it has no
 * generated equals, hashCode or copy.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.os.Parcel
import android.os.Parcelable
import java.io.File

class HtmlPage(var path: String? = null, var isReloadOnEveryShow:Boolean = false, var isDisableUserInteraction:Boolean = false) : Widget() {
    /**
     * Joins directoryPath and path as they are; if either is null, this throws.
     */
    override fun isAvailable(): Boolean = File(directoryPath!! + path!!).run { exists() && isDirectory.not() }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeInt(if (isReloadOnEveryShow) 1 else 0)
        parcel.writeInt(if (isDisableUserInteraction) 1 else 0)
        super.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HtmlPage> = object : Parcelable.Creator<HtmlPage> {
            override fun createFromParcel(source: Parcel): HtmlPage = HtmlPage(source.readString(), source.readInt() != 0, source.readInt() != 0).apply { readWidgetFields(source) }
            override fun newArray(size: Int): Array<HtmlPage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
