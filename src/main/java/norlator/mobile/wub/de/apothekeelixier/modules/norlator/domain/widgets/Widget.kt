/*
 * Holds what every page widget shares: its kind, frame, file directory and article/page position.
 * The position checks compare this against the reader's current PositionInfo, and shouldLoadWidget
 * ORs them together. Parcel writing and the private constructor use one field order, which
 * subclasses continue after their own fields.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.AvailableInterface
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

open class Widget(@Expose var kind: WidgetKind = WidgetKind.UNKNOWN,
                  @Expose var frame: Rect = Rect(-1, -1, -1, -1),
                  var directoryPath: String? = null,
                  var position: NorlatorPosition = NorlatorPosition()
): AvailableInterface, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Since && binds tighter than ||, this matches two cases: the previous article at page
     * positionLeft, or the next article at page positionRight. With current article 3, a widget in
     * article 2 matches only if its page equals positionLeft.
     */
    fun isArticleNeighbour(positionInfo: PositionInfo):Boolean
            = position.articlePosition == positionInfo.currentPosition.articlePosition - 1 && position.pagePosition == positionInfo.positionLeft
            || position.articlePosition == positionInfo.currentPosition.articlePosition + 1 && position.pagePosition == positionInfo.positionRight

    override fun isAvailable() = true

    /**
     * Matches the same article, one page to either side. With current page 4, pages 3 and 5 match
     * but page 4 does not.
     */
    fun isPageNeighbour(positionInfo: PositionInfo)
            = position.articlePosition == positionInfo.currentPosition.articlePosition &&
            (position.pagePosition == positionInfo.currentPosition.pagePosition - 1 || position.pagePosition == positionInfo.currentPosition.pagePosition + 1)

    fun isSameArticle(positionInfo: PositionInfo)
            = position.articlePosition == positionInfo.currentPosition.articlePosition

    /**
     * Compares the whole position with ==, so both article and page must be equal.
     */
    fun isSamePage(positionInfo: PositionInfo) = positionInfo.currentPosition == position

    fun shouldLoadWidget(posInfo: PositionInfo): Boolean {
        val load = isSamePage(posInfo) || isPageNeighbour(posInfo) || isArticleNeighbour(posInfo)
        if(load) Logger.logVerbose("Loading $kind to article/page  ${position.articlePosition}/${position.pagePosition}")
        return load
    }

    /**
     * Writes the enum constant name, not kindText, so that the constructor can restore the kind
     * with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(kind.name)
        frame.writeToParcel(dest, 0)
        dest.writeString(directoryPath)
        position.writeToParcel(dest, 0)
    }

    override fun toString(): String {
        return "Widget{" +
                "kind='" + kind + '\''.toString() +
                ", frame=" + frame +
                ", directoryPath='" + directoryPath + '\''.toString() +
                ", position=" + position +
                ")}"
    }

    companion object CREATOR : Parcelable.Creator<Widget> {
        override fun createFromParcel(parcel: Parcel): Widget = Widget(parcel)
        override fun newArray(size: Int): Array<Widget?> = arrayOfNulls(size)
    }

    /** Reads back the fields writeToParcel wrote, for subclasses that write them after their own. */
    internal fun readWidgetFields(p: Parcel) = Widget(p).let {
        kind = it.kind
        frame = it.frame
        directoryPath = it.directoryPath
        position = it.position
    }

    private constructor(p: Parcel): this(){
        // valueOf throws if the stored name matches no WidgetKind constant. The !! throws if the
        // string is null.
        kind = WidgetKind.valueOf(p.readString()!!)
        frame = Rect.CREATOR.createFromParcel(p)
        directoryPath = p.readString()
        position = NorlatorPosition.CREATOR.createFromParcel(p)
    }

}
