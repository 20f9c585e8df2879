/*
 * Parcelable value holding an article's id, title and page thumbnail paths, and it can be built
 * from either of two Article types. It is written to and read from a Parcel in the fixed order
 * int, string, string list. Equality and hashing cover all three fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.tableofcontents.domain

import android.os.Parcel
import android.os.Parcelable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Article as NewArticle
import java.io.File

class TableOfContentItem(
    val articleId: Int,
    val title: String,
    val pageThumbnails: List<String>
) : Parcelable {
    constructor(article: Article) : this(
        article.articleIndex,
        article.title ?: "",
        (article.pages?:listOf()).map {
            // Each thumbnail name is joined to its page's directory and made absolute. Null pages
            // give an empty list, and a null thumbnail is replaced by an empty name before
            // joining.
            File(it.directoryPath, (it.thumbnail ?: "")).absolutePath
        }
    )

    /**
     * For this Article type the title and thumbnails are taken as they are, with no directory
     * joined.
     */
    constructor(article: NewArticle) : this(
        article.articleIndex,
        article.title,
        article.pages.map { it.thumbnail }
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableOfContentItem> = object : Parcelable.Creator<TableOfContentItem> {
            override fun createFromParcel(parcel: Parcel): TableOfContentItem {
                // Reads must follow the writeToParcel order exactly (id, title, then thumbnail
                // list), or fields would be read from the wrong positions.
                return TableOfContentItem(parcel.readInt(), parcel.readString(), parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<TableOfContentItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleId)
        parcel.writeString(title)
        parcel.writeStringList(pageThumbnails)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TableOfContentItem) return false

        if ((articleId != other.articleId) || title != other.title || pageThumbnails != other.pageThumbnails) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so items that are equal always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = articleId
        result = 31 * result + title.hashCode()
        result = 31 * result + pageThumbnails.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableOfContentItem(id=$articleId, title=$title, pageThumbnails=$pageThumbnails)"
    }
}
