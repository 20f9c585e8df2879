package norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence

import androidx.annotation.Keep
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.support.ConnectionSource
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.persistence.CascadeDao
import java.sql.SQLException

@Keep
class CartDao @Throws(SQLException::class) constructor(connectionSource: ConnectionSource)
    : CascadeDao<Cart, Long>(connectionSource, Cart::class.java) {
    /**
     * Orders and drugs are written through their own DAOs, built on the same connection source as
     * the cart DAO.
     */
    private val mOrderDao: Dao<Order, Long> = DaoManager.createDao(connectionSource, Order::class.java)
    private val mDrugDao: Dao<Drug, String> = DaoManager.createDao(connectionSource, Drug::class.java)

    /**
     * A null cart is ignored. Each order gets this cart set before it is saved, and orders already
     * stored are left unchanged. An order without an item stores no drug.
     */
    override fun createCascade(data: Cart) {
        data ?: return
        for (order in data.orderList) {
            order.cart = data
            mOrderDao.createIfNotExists(order)

            // drug items also store their drug
            if (order.orderItem?.itemType == Item.ItemType.DRUG) {
                mDrugDao.createOrUpdate(order.orderItem!!.drug)
            }
        }
    }

    @Throws(SQLException::class)
    override fun deleteCascade(data: Cart) {
        data ?: return
        // Deletes only the cart's orders. Drugs stored alongside them stay in place.
        mOrderDao.delete(data.orderList)
    }

    /**
     * Unlike createCascade, orders that already exist are overwritten.
     */
    override fun updateCascade(data: Cart) {
        data ?: return
        for (order in data.orderList) {
            order.cart = data
            mOrderDao.createOrUpdate(order)

            // drug items also store their drug
            if (order.orderItem?.itemType == Item.ItemType.DRUG) {
                mDrugDao.createOrUpdate(order.orderItem!!.drug)
            }
        }
    }
}
