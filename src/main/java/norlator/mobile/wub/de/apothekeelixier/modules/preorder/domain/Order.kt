/*
 * Represents one line of a cart as a row in the ORMLite table "orders" and as a Parcelable for
 * passing between Android components. The item is a foreign row that is created along with the
 * order and refreshed when the order is loaded. The offer is stored as JSON in one column through
 * GsonPersister. The secondary constructors store copies of the given item and offer.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.persistence.GsonPersister

@DatabaseTable(tableName = Order.TABLE_NAME)
data class Order(
    @DatabaseField(columnName = COLUMN_ID, generatedId = true, allowGeneratedIdInsert = true)
    @Expose(serialize = false, deserialize = false)
    var id: Long? = null,

    @DatabaseField(
        columnName = COLUMN_ITEM,
        foreign = true,
        foreignAutoCreate = true,
        foreignAutoRefresh = true,
        maxForeignAutoRefreshLevel = 5
    )
    var orderItem: Item? = null,

    @DatabaseField(columnName = COLUMN_OFFER, persisterClass = GsonPersister::class)
    var offer: Offer? = null,

    @DatabaseField(columnName = COLUMN_SORT_ORDER)
    var sortOrder: Int = Int.MAX_VALUE,

    @DatabaseField()
    var amount: Int = 0,

    @DatabaseField(columnName = COLUMN_SUBSTITUTE)
    var allowSubstitute: Boolean? = null
) : Parcelable {

    /**
     * Because this is declared in the class body, it is left out of the data-class equals,
     * hashCode, copy and toString. It is also not written to the parcel, so a parcelled order
     * comes back with a null cart.
     */
    @Expose(serialize = false, deserialize = false)
    @DatabaseField(columnName = COLUMN_CART, foreign = true)
    var cart: Cart? = null

    /**
     * A null drug, details or selling state compares unequal to 3, so allowSubstitute becomes
     * false, not null.
     */
    constructor(orderItem: Item) : this() {
        this.orderItem = orderItem.copy()
        // Selling state 3 enables substitution by default
        this.allowSubstitute = orderItem.drug?.details?.sellingState?.id == 3
    }

    constructor(offer: Offer) : this() {
        this.offer = offer.copy()
    }

    /**
     * Runs the item constructor first, so the substitution flag is set from the item before the
     * offer is attached.
     */
    constructor(offer: Offer, item: Item) : this(item) {
        this.offer = offer.copy()
    }

    /**
     * No bounds are checked, so a negative value lowers the amount and an overflow wraps around.
     */
    fun incrementAmount(by: Int) {
        amount += by
    }

    override fun describeContents() = 0

    /**
     * Each nullable field is preceded by a presence int, 1 or 0. For example, a null id writes
     * only a single 0 before the item's flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }

        if (orderItem != null) {
            parcel.writeInt(1)
            orderItem!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (offer != null) {
            parcel.writeInt(1)
            offer!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(sortOrder)
        parcel.writeInt(amount)

        // A set Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
        if (allowSubstitute != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (allowSubstitute!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        const val TABLE_NAME = "orders"
        const val COLUMN_ID = "_id"
        const val COLUMN_ITEM = "item_id"
        const val COLUMN_OFFER = "offer_id"
        const val COLUMN_CART = "cart_id"
        const val COLUMN_SORT_ORDER = "sort_order"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_SUBSTITUTE = "substitute"

        /**
         * A single shared instance whose properties are mutable vars, with id -1 and the null
         * item.
         */
        @JvmStatic
        val EMPTY = Order(id = -1, orderItem = Item.NULL_ITEM, sortOrder = Int.MAX_VALUE, amount = 0)

        /**
         * Sorts ascending. Orders left at the default Int.MAX_VALUE come last. Comparing with <
         * avoids the overflow that subtraction would hit, for example Int.MAX_VALUE - (-1).
         */
        var COMPARATOR_SORT_ORDER: (Order, Order) -> Int = { lhs: Order, rhs: Order ->
            when {
                lhs.sortOrder < rhs.sortOrder -> -1
                lhs.sortOrder == rhs.sortOrder -> 0
                else -> 1
            }
        }

        /**
         * The past order's line with the given item in its place and the given amount; the id is
         * dropped so it is stored as a new order.
         */
        @JvmStatic
        fun forAlternative(item: Item, pastOrder: Order, amount: Int): Order =
            pastOrder.copy(id = null, orderItem = item.copy(), amount = amount)

        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                // Kotlin evaluates arguments left to right, so the reads follow exactly the order
                // used by writeToParcel.
                return Order(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) Item.CREATOR.createFromParcel(parcel) as Item else null,
                    if (parcel.readInt() != 0) Offer.CREATOR.createFromParcel(parcel) as Offer else null,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }

}
