/*
 * Widget carrying news, offers and services flags; its parcel form keeps only a presence marker.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

import android.os.Parcel
import android.os.Parcelable

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget

class HomeScreenMasterWidget : Widget() {
    var news: Boolean = false
    var offers: Boolean = false
    @Deprecated("Services should not appear on master widget any more: https://issues.example/browse/PROJ-23475")
    var services: Boolean = false

    /**
     * Writes a single 1 as the marker; no flags are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HomeScreenMasterWidget> {
        /**
         * A nonzero marker yields a fresh instance with default flags; zero yields null.
         */
        override fun createFromParcel(parcel: Parcel) =
            if (parcel.readInt() != 0) HomeScreenMasterWidget() else null

        override fun newArray(size: Int) = arrayOfNulls<HomeScreenMasterWidget>(size)
    }
}
