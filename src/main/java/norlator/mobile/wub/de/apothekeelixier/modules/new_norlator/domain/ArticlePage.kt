/*
 * Describes one page of an article. Its widgets, thumbnail and background color come from JSON,
 * while the directory path and the article and page indexes are @Transient and travel only through
 * a Parcel. Availability is derived from the widgets. The Parcel layout is a widget count, then
 * the widgets, then the scalar fields in constructor order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.AvailableInterface
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget

@JsonClass(generateAdapter = true)
data class ArticlePage(
    @Expose val widgets: List<NorlatorScreenWidget> = emptyList(),
    @Expose val thumbnail: String = "",
    @Expose val backgroundColor: Int = 0,
    @Transient val directoryPath: String = "",
    @Transient val articleIndex: Int = 0,
    @Transient val pageIndex: Int = 0
) : AvailableInterface, Parcelable {

    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) {
            // Each widget was written with writeParcelable, so its class name is read back and its
            // own creator is used; a null entry fails the cast.
            parcel.readParcelable<NorlatorScreenWidget>(ArticlePage::class.java.classLoader) as NorlatorScreenWidget
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * A page with no widgets counts as available.
     */
    override fun isAvailable(): Boolean = widgets.all { it.isAvailable() }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(widgets.size)
        widgets.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(thumbnail)
        parcel.writeInt(backgroundColor)
        parcel.writeString(directoryPath)
        parcel.writeInt(articleIndex)
        parcel.writeInt(pageIndex)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticlePage> {
            override fun createFromParcel(parcel: Parcel): ArticlePage {
                return ArticlePage(parcel)
            }

            override fun newArray(size: Int): Array<ArticlePage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
