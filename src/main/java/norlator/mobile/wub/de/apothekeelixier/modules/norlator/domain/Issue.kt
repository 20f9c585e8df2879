/*
 * An issue read by Moshi holds ordered article ids plus a map of loaded Article objects keyed by
 * those ids.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Issue(
        var date: String = "",
        @Json(name = "articles") var articleIdList: List<String> = emptyList(),
        @Transient var articleMap:HashMap<String, Article> = HashMap(),
        var directoryPath: String = ""
): AvailableInterface, Parcelable {
        /**
         * Counts loaded articles only, so it can be below articleIdList.size.
         */
        val articleCount: Int
                get() = articleMap.size

        fun addArticle(art: Article) {
                // An articleIndex outside articleIdList throws IndexOutOfBoundsException, and a
                // repeated index replaces the earlier article.
                articleMap[articleIdList[art.articleIndex]] = art
        }

        fun getArticle(key: String): Article? = articleMap[key]

        fun getArticleByIndex(idx: Int): Article? = articleMap[articleIdList[idx]]

        /**
         * True for an empty map.
         */
        override fun isAvailable() = articleMap.values.all { it.isAvailable() }
}
