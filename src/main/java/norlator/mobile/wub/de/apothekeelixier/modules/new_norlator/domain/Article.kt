/*
 * Holds one article made of pages, read from JSON and passed between Android components as a
 * Parcelable. Only title, guid and pages come from JSON. Directory path, manifest id and article
 * index are @Transient, so JSON leaves them out, but they still travel through a Parcel.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonClass
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.AvailableInterface

@JsonClass(generateAdapter = true)
data class Article(
    @Expose val title: String = "",
    @Expose val guid: String = "",
    @Expose val pages: List<ArticlePage> = emptyList(),
    @Transient val directoryPath: String = "",
    @Transient val manifestId: String = "",
    @Transient var articleIndex: Int = 0
) : AvailableInterface, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string read back fails
     * at the !! with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { ArticlePage.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * An article without pages counts as available, since all() is true for an empty list.
     */
    override fun isAvailable(): Boolean = pages.all { it.isAvailable() }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(guid)
        parcel.writeInt(pages.size)
        pages.forEach {
            // Pages are written inline without a class name, matching the constructor, which reads
            // each one through ArticlePage.CREATOR.
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(directoryPath)
        parcel.writeString(manifestId)
        parcel.writeInt(articleIndex)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article {
                return Article(parcel)
            }

            override fun newArray(size: Int): Array<Article?> {
                return arrayOfNulls(size)
            }
        }
    }
}
