/*
 * A single drug item inside an interaction check, stored as a row of the interactionitem table and
 * parcelled with @Parcelize. Each row links to an Item row, and through interactionEntry to its
 * owning InteractionEntry, whose foreign collection of items is loaded through that link.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item

import kotlinx.android.parcel.Parcelize

@DatabaseTable(tableName = InteractionItem.TABLE_NAME)
@Parcelize
data class InteractionItem(
        @Expose(deserialize = false, serialize = false)
        @DatabaseField(columnName = InteractionItem.COLUMN_ID, allowGeneratedIdInsert = true, generatedId = true)
        var dbId: Long? = null,

        @DatabaseField(foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true, maxForeignAutoRefreshLevel = 5)
        var item: Item? = null
) : Parcelable {

    constructor(orderItem: Item) : this() {
        item = orderItem
    }

    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, toString,
     * copy and the parcel, which keeps these from reaching back into the parent entry.
     */
    @Expose(deserialize = false, serialize = false)
    @DatabaseField(columnName = InteractionItem.COLUMN_ENTRY_ID, foreign = true)
    var interactionEntry: InteractionEntry? = null

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_NAME = "interactionitem"

        const val COLUMN_ENTRY_ID = "_entry_id"

        const val COLUMN_ID = "_id"
    }
}
