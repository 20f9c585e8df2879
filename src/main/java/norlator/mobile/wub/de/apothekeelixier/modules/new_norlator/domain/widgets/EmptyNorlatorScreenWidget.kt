/*
 * Defines a singleton screen widget with no position that round-trips through a Parcel by writing
 * a flag int and reading it back as the same object.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

import android.os.Parcel
import android.os.Parcelable

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition

object EmptyNorlatorScreenWidget : NorlatorScreenWidget {

    @JvmField
    val CREATOR = ParcelCreator()

    override val position: NorlatorPosition = NorlatorPosition.NONE

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This always writes 1, so reading this data back returns the singleton and not null.
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<EmptyNorlatorScreenWidget?> {
        /**
         * A flag of 0 yields null, and any other value yields the singleton.
         */
        override fun createFromParcel(source: Parcel): EmptyNorlatorScreenWidget? =
                if (source.readInt() == 0) null else EmptyNorlatorScreenWidget

        override fun newArray(size: Int): Array<EmptyNorlatorScreenWidget?> =
                arrayOfNulls(size)
    }
}
