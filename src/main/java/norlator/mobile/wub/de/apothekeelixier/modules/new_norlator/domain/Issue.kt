/*
 * Holds an issue: its date, the ordered article ids from the JSON key articles, and the Article
 * objects attached later, keyed by id. Articles are attached by their index into the id list and
 * looked up by id or by index. Parceling also carries the map and directoryPath, and IssueCreator2
 * reads them back in write order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.AvailableInterface

data class Issue(val date: String = "",
@Json(name = "articles")
val articleIdList: List<String> = emptyList(),
@Transient
val articleMap: HashMap<String, Article> = HashMap(),
@Transient
var directoryPath: String = ""
) : AvailableInterface, Parcelable {

    /**
     * Returns true for an empty map; once one article reports false, later articles are not
     * queried.
     */
    override fun isAvailable(): Boolean {
        var isAvailable = true
        articleMap.values.forEach {
            isAvailable = isAvailable && it.isAvailable()
        }
        return isAvailable
    }

    fun addArticle(art: Article) {
        // articleIndex must be a valid index into articleIdList or this throws; a second article
        // with the same index replaces the first.
        articleMap[articleIdList[art.articleIndex]] = art
    }

    fun getArticle(key: String): Article? {
        return articleMap[key]
    }

    /**
     * Throws for an index outside articleIdList, and returns null when the id exists but its
     * article has not been added yet.
     */
    fun getArticleAt(index: Int): Article? {
        return articleMap[articleIdList[index]]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeStringList(articleIdList)
        // The size is written first so createFromParcel knows how many key and Article pairs
        // follow.
        parcel.writeInt(articleMap.size)
        for (entry in articleMap.entries) {
            parcel.writeString(entry.key)
            entry.value.writeToParcel(parcel, 0)
        }
        parcel.writeString(directoryPath)
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Issue> = IssueCreator2()
    }

    class IssueCreator2 : Parcelable.Creator<Issue> {
        override fun createFromParcel(parcel: Parcel): Issue {
            val date = parcel.readString()
            val idsList = parcel.createStringArrayList()
            val mapSize = parcel.readInt()
            val map = HashMap<String, Article> (mapSize)
            for (i in 0 until mapSize) {
                val entry = Pair<String, Article> (parcel.readString(), Article.CREATOR.createFromParcel(parcel))
                map[entry.first] = entry.second
            }
            val mainDir = parcel.readString()
            return Issue(date, idsList, map, mainDir)
        }

        override fun newArray(size: Int): Array<Issue?> = arrayOfNulls(size)
    }
}
