/*
 * Holds one leaflet history entry. ORMLite stores it in leaflets_history with a generated id and a
 * foreign link to an Item, and Parcelable carries it between Android components. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

/**
 * Because item is unique, an Item can appear in at most one history row. Auto refresh loads that
 * Item, to at most five nested foreign levels, whenever the row is read.
 */
@DatabaseTable(tableName = "leaflets_history")
@Keep
data class LeafletHistory(

        @field:DatabaseField(
                generatedId = true,
                allowGeneratedIdInsert = true,
                columnName = COLUMN_ID)
        var id: Long? = null,

        @field:DatabaseField(
                foreign = true,
                columnName = COLUMN_ITEM,
                maxForeignAutoRefreshLevel = 5,
                foreignAutoRefresh = true,
                unique = true)
        var item: Item? = null

) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag comes first and tells whether a value follows, so nulls survive the round
        // trip.
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(id!!)
        } else {
            dest.writeInt(0)
        }
        if (item != null) {
            dest.writeInt(1)
            // The Item writes its own fields here, and Item.CREATOR reads them straight after the
            // flag.
            item!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<LeafletHistory> {

        override fun createFromParcel(`in`: Parcel): LeafletHistory {
            return LeafletHistory(
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    if (`in`.readInt() != 0) Item.CREATOR.createFromParcel(`in`) else null)
        }

        override fun newArray(size: Int): Array<LeafletHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val COLUMN_ID = "_id"
        const val COLUMN_ITEM = "item_id"
        private val NULL = LeafletHistory()

        @JvmField
        val CREATOR: Parcelable.Creator<LeafletHistory> = Creator()

        /**
         * Always returns the same instance, with both fields null.
         */
        val `null`: LeafletHistory
            get() = NULL

    }
}
