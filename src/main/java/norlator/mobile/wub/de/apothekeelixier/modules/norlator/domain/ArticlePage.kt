/*
 * Holds one page of an article, with its widgets, thumbnail and background colour, and lets it
 * travel through a Parcel. A page is available only when every widget is, so a page with no
 * widgets is available. The parcel order is widget count, each widget, thumbnail, backgroundColor,
 * directoryPath, articleIndex and pageIndex, and createFromParcel must read in that same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget

data class ArticlePage(
    @field:Expose var widgets: List<Widget> = listOf(),
    @field:Expose var thumbnail: String? = null,
    @field:Expose var backgroundColor: Int = 0,
    var directoryPath: String? = null,
    var articleIndex: Int = 0,
    var pageIndex: Int = 0
): Parcelable, AvailableInterface {

    override fun isAvailable(): Boolean = widgets.all { it.isAvailable() }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(widgets.size)

        for (widget in widgets) {
            // writeParcelable records each widget's concrete class, so readParcelable can rebuild
            // the matching Widget subtype.
            dest.writeParcelable(widget, flags)
        }

        dest.writeString(thumbnail)
        dest.writeInt(backgroundColor)
        dest.writeString(directoryPath)
        dest.writeInt(articleIndex)
        dest.writeInt(pageIndex)

    }

    companion object CREATOR: Parcelable.Creator<ArticlePage> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): ArticlePage {
            val widgetsSize: Int = source.readInt()
            val list = ArrayList<Widget?>(widgetsSize)

            for (i in widgetsSize downTo 1) {
                // ArticlePage's class loader lets the widget classes named in the parcel be found.
                // The nullable list is then cast unchecked to List<Widget>.
                list.add(source.readParcelable<Widget>(ArticlePage::class.java.classLoader))
            }
            return ArticlePage(
                widgets = list as List<Widget>,
                thumbnail = source.readString(),
                backgroundColor = source.readInt(),
                directoryPath = source.readString(),
                articleIndex = source.readInt(),
                pageIndex = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ArticlePage?> = arrayOfNulls(size)
    }
}
