/*
 * An interaction check, stored both as an ORMLite row in the interactions table and as a
 * Parcelable: a named, dated list of drug items plus an interaction result persisted through
 * GsonPersister. Callers edit the list with addItem and removeItem, which match items by the
 * drug's pzn and cap it at MAX_ITEMS_IN_CHECK, then read the severity and duplicate-treatment
 * flags from the attached result. The items are parcelled through the nested parceler.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence.InteractionDao
import norlator.mobile.wub.de.apothekeelixier.persistence.GsonPersister
import norlator.mobile.wub.de.apothekeelixier.utils.ParcelableCreators

import java.util.ArrayList
import java.util.Date

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler

@Suppress("DeprecatedCallableAddReplaceWith")
@DatabaseTable(tableName = InteractionEntry.TABLE_NAME, daoClass = InteractionDao::class)
@Parcelize
data class InteractionEntry(
        @Expose(deserialize = false, serialize = false)
        @DatabaseField(columnName = InteractionEntry.COLUMN_ID, allowGeneratedIdInsert = true, generatedId = true)
        var dbId: Long? = null,

        @DatabaseField
        var date: Date? = null,

        @DatabaseField(columnName = InteractionEntry.COLUMN_NAME)
        var name: String? = null,

        @ForeignCollectionField(eager = true)
        @TypeParceler<MutableCollection<InteractionItem>, InteractionEntry.InteractionItemsCollectionParceler>()
        var items: MutableCollection<InteractionItem> = ArrayList(),

        @DatabaseField(columnName = InteractionEntry.COLUMN_INTERACTION, persisterClass = GsonPersister::class)
        var interaction: InteractionResponse? = null,

        @DatabaseField(columnName = InteractionEntry.COLUMN_OPEN)
        @Deprecated("Since version 8.3 this field is not used anymore - leaving for comparability sake or future changes")
        var isOpen: Boolean = false

) : Parcelable {

    /**
     * Creates an entry with no items that only carries the given result.
     */
    constructor(interaction: InteractionResponse) : this() {
        this.interaction = interaction
    }

    /**
     * True while fewer than two items are held: one added drug gives true, and a second gives
     * false.
     */
    val notEnoughItemsForInteractions: Boolean
        get() = items.size < 2

    /**
     * The duplicate check runs before the size check, so with 15 items re-adding a drug already in
     * the list returns false, while a drug with a new pzn throws
     * TooManyInteractionCheckItemsException.
     */
    fun addItem(item: Item): Boolean {
        if (contains(item)) {
            return false
        } else {
            if (items.size >= MAX_ITEMS_IN_CHECK) {
                throw TooManyInteractionCheckItemsException()
            }

            return items.add(InteractionItem(item))
        }
    }

    /**
     * Compares by pzn only, so two Item objects for the same drug count as equal; a null drug on
     * either side throws through the !! operators.
     */
    fun contains(item: Item): Boolean {
        items.forEach { interactionItem ->
            if (item.drug!!.pzn == interactionItem.item!!.drug!!.pzn) {
                return true
            }
        }

        return false
    }

    /**
     * Removes the first item with the same pzn; returning right after remove means the forEach
     * iterator never advances over the changed collection.
     */
    fun removeItem(item: Item): Boolean {
        items.forEach { interactionItem ->
            if (item.drug!!.pzn == interactionItem.item!!.drug!!.pzn) {
                items.remove(interactionItem)
                return true
            }
        }

        return false
    }

    /**
     * True when there are items but no interaction result yet, or when the interaction result is empty.
     */
    val noInteractionsFound: Boolean
        get() = (items.isNotEmpty() && interaction == null) || (interaction?.isEmpty() ?: false)

    /**
     * Each of these flags is false while no result is attached.
     */
    val hasSeverity1: Boolean
        get() = interaction?.severity1?.isNotEmpty() ?: false

    val hasSeverity2: Boolean
        get() = interaction?.severity2?.isNotEmpty() ?: false

    val hasDubleThreatments: Boolean
        get() = interaction?.duplicateTreatments?.isNotEmpty() ?: false

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Upper limit on items, enforced by addItem.
         */
        const val MAX_ITEMS_IN_CHECK = 15

        const val TABLE_NAME = "interactions"

        const val COLUMN_ID = "_id"

        const val COLUMN_NAME = "name"

        const val COLUMN_INTERACTION = "interaction"

        const val COLUMN_OPEN = "open"

        /**
         * Data class copy is shallow, so cpy shares the items collection and its InteractionItem
         * objects with src, and clearing their ids and parent link below changes src's items too.
         * With every id null, saving the copy creates new rows instead of pointing at the old
         * ones.
         */
        fun copyClearDbIds(src: InteractionEntry): InteractionEntry {
            val cpy = src.copy(dbId = null)
            for (item in cpy.items) {
                item.dbId = null
                item.interactionEntry = null
            }

            return cpy
        }
    }

    /**
     * Parcels the items collection as a typed list of [InteractionItem].
     */
    object InteractionItemsCollectionParceler : Parceler<MutableCollection<InteractionItem>> {

        /**
         * Reads the list back in the order write stores it, using the creator from
         * ParcelableCreators.
         */
        override fun create(parcel: Parcel): MutableList<InteractionItem> {
            return ArrayList<InteractionItem>().also {
                parcel.readTypedList(it, ParcelableCreators.interactionItemCreator())
            }
        }

        /**
         * Copied into a List, as the items of an entry loaded from the database are not one.
         */
        override fun MutableCollection<InteractionItem>.write(parcel: Parcel, flags: Int) = parcel.writeTypedList(toList())
    }
}
