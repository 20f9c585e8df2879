/*
 * Models a cart as an ORMLite table row that groups its orders, loaded eagerly through a foreign
 * collection, and that can also be passed as a Parcelable. Parcelize writes the order collection
 * through a custom parceler. copyClearDbIds prepares an existing cart and its orders to be stored
 * again as new rows.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence.CartDao
import norlator.mobile.wub.de.apothekeelixier.utils.ParcelableCreators.orderCreator

import java.util.Date

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The purpose of this class is to be used as a domain grouping object,
 * when creating an order.
 */
@Parcelize
@DatabaseTable(tableName = Cart.TABLE_NAME, daoClass = CartDao::class)
data class Cart(
        @DatabaseField(columnName = COLUMN_ID, generatedId = true, allowGeneratedIdInsert = true)
        @Expose(deserialize = false, serialize = false)
        var cartId: Long? = null,

        @DatabaseField
        var date: Date? = null,

        @DatabaseField(columnName = COLUMN_OPEN)
        var isOpen: Boolean? = false,

        @DatabaseField
        var orderDue: Date? = null,

        @DatabaseField
        var orderType: OrderType? = null,

        @DatabaseField
        var comment: String? = "",

        @DatabaseField
        var orderStatus: OrderStatus? = null,

        @DatabaseField
        var dateModified: Date? = null,

        @DatabaseField
        var dateSent: Date? = null,

        @DatabaseField(columnName = COLUMN_PHARMACY_NUMBER)
        var pharmacyNumber: String? = null,

        @ForeignCollectionField(eager = true)
        @TypeParceler<Collection<Order>, OrderCollectionParceler>()
        var orderList: Collection<Order> = ArrayList()
) : Parcelable {


    enum class OrderStatus { OPEN, SENT}


    /**
     * Needed because orderList is typed as a plain Collection, which Parcel cannot write directly;
     * the orders are written and read as a typed list using orderCreator.
     */
    object OrderCollectionParceler : Parceler<Collection<Order>> {

        /**
         * A cart rebuilt from a parcel holds an ArrayList of orders, not the collection ORMLite
         * filled, so it keeps no live link to the database.
         */
        override fun create(parcel: Parcel): List<Order> {
            val order = ArrayList<Order>()
            parcel.readTypedList(order, orderCreator())
            return order
        }

        override fun Collection<Order>.write(parcel: Parcel, flags: Int) {
            // Copied into a List, as the orders of a cart loaded from the database are not one.
            parcel.writeTypedList(toList())
        }
    }

    companion object {
        const val TABLE_NAME = "carts"
        const val NO_ID = -1L

        /* DB columns */
        const val COLUMN_ID = "_id"
        const val COLUMN_OPEN = "open"
        /**
         * The database column keeps the name customerNumber even though the field is
         * pharmacyNumber, so raw queries must use this constant.
         */
        const val COLUMN_PHARMACY_NUMBER = "customerNumber"

        /**
         * The data class copy is shallow: the copy shares the same orderList, so clearing cart and
         * id on its orders also clears them on the cart passed in.
         */
        fun copyClearDbIds(cart: Cart): Cart =
                cart
                        .copy(cartId = null)
                        .also { it.orderList.forEach { order ->
                            order.apply {
                                // With cartId and the order ids null, the generated ids are
                                // assigned on the next insert rather than reusing the old ones,
                                // since allowGeneratedIdInsert would otherwise insert a set id as
                                // given.
                                this.cart = null
                                id = null
                            }
                        } }

    }
}
