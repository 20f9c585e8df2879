/*
 * Holds one article, its pages and the directory its files live in, and lets it travel through a
 * Parcel. writeToParcel and createFromParcel must keep the same field order: title, guid, a
 * page-list presence flag, then the page count and pages, then directoryPath, manifestId and
 * articleIndex. Adding a field means changing both sides in step.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class Article(
    @field:Expose var title: String? = null,
    @field:Expose var guid: String? = null,
    @field:Expose var pages: List<ArticlePage>? = null,
    var directoryPath: String,
    var manifestId: String? = null,
    var articleIndex: Int = 0
): Parcelable, AvailableInterface {

    /**
     * A null page list counts as unavailable. An empty list counts as available, since all is true
     * when there are no elements.
     */
    override fun isAvailable(): Boolean = pages?.all { it.isAvailable() } ?: false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(title)
            writeString(guid)

            // 1 marks a present page list, 0 a missing one
            val pageList = pages
            if (pageList != null) {
                writeInt(1)
                writeInt(pageList.size)
                for (page in pageList) {
                    page.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }

            writeString(directoryPath)
            writeString(manifestId)
            writeInt(articleIndex)
        }
    }

    companion object CREATOR : Parcelable.Creator<Article> {

        override fun createFromParcel(source: Parcel): Article = Article(
            title = source.readString(),
            guid = source.readString(),

            pages = if (source.readInt() != 0) {
                val pagesSize = source.readInt()
                val list = ArrayList<ArticlePage>(pagesSize)
                // Runs pagesSize times, so a count of 3 reads three pages. A count of 0 reads none
                // and gives an empty list, which differs from the null produced by a 0 flag.
                for (i in pagesSize downTo 1) {
                    list.add(ArticlePage.CREATOR.createFromParcel(source))
                }
                list
            } else {
                null
            },

            directoryPath = source.readString()!!,
            manifestId = source.readString(),
            articleIndex = source.readInt()
        )

        override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)

    }
}
