/*
 * Wraps ORMLite DAOs for carts and orders and turns SQLExceptions from its DAO calls into
 * PersistenceException. One open cart is expected: getCurrentCart reads the open carts and creates
 * one when there are none, and replaceOpenCart swaps all open carts for a copy of a given cart.
 * Order writes attach the order to its cart and then refresh the cart from the database.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.misc.TransactionManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.persistence.PersistenceException
import java.sql.SQLException

class CartRepository(
    mCartDao: Dao<Cart, Long>,
    mOrderDao: Dao<Order, Long>,
    mItemDao: Dao<Item, Long>,
    mTransactionManager: TransactionManager
) {

    private val cartDao: Dao<Cart, Long> = mCartDao
    private val orderDao: Dao<Order, Long> = mOrderDao
    private val transactionManager: TransactionManager = mTransactionManager

    @Throws(PersistenceException::class)
    fun addCart(cart: Cart): Boolean {
        return try {
            // True only when the DAO reports exactly one inserted row.
            cartDao.create(cart) == 1
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }

    @Throws(PersistenceException::class)
    fun findOrCreateOrder(cart: Cart, item: Item): Order {
        return try {
            // Looks up the order for this item in this cart; when none exists, a new order with
            // amount 0 is built and attached to the cart, so the following createOrUpdate either
            // inserts it or rewrites the row that was found.
            val order: Order = orderDao.queryBuilder().where().eq("item_id", item).and().eq("cart_id", cart)
                .queryForFirst() ?: Order(item).apply {
                amount = 0
                this.cart = cart
            }
            orderDao.createOrUpdate(order)
            // Reloads the cart after the write so the caller's instance matches the stored state.
            cartDao.refresh(cart)
            order
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }

    @Throws(PersistenceException::class)
    fun deleteCart(cart: Cart): Boolean {
        return try {
            // True only when exactly one row was deleted.
            cartDao.delete(cart) == 1
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }

    @Throws(PersistenceException::class)
    fun deleteOrder(order: Order): Int {
        return try {
            orderDao.delete(order)
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }

    fun getAllCarts(): MutableList<Cart> {
        return try {
            cartDao.queryForAll()
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }

    /**
     * Synchronized so two callers on this repository cannot both find no open cart and each insert
     * one. With no open carts, a new open cart is inserted and returned; with one, that cart is
     * returned; with two or more, IllegalStateException is thrown.
     */
    @Synchronized
    @Throws(PersistenceException::class)
    fun getCurrentCart(): Cart {
        val openCarts: List<Cart> = getOpenCarts()
        return when {
            openCarts.isEmpty() -> Cart().apply {
                isOpen = true
                addCart(this)
            }
            openCarts.size == 1 -> openCarts[0]
            else -> throw IllegalStateException("getCurrentCart(): More than 1 cart open!")
        }
    }

    fun getCartDao(): Dao<Cart, Long> {
        return cartDao
    }

    @Throws(PersistenceException::class)
    fun getOpenCarts(): MutableList<Cart> {
        return try {
            cartDao.queryForEq("open", true)
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }
    @Throws(PersistenceException::class)
    fun replaceOpenCart(cart: Cart): Cart {
        return try {
            // Deleting the open carts and inserting the open copy run in one transaction, so an
            // exception during the insert rolls the deletion back.
            transactionManager.callInTransaction<Cart> {
                getCartDao().queryBuilder().where().eq("open", true).query().let { getCartDao().delete(it) }
                Cart.copyClearDbIds(cart).also {
                    it.isOpen = true
                    addCart(it)
                }
            }
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }

    @Throws(PersistenceException::class)
    fun updateCart(cart: Cart): Int {
        return try {
            cartDao.update(cart)
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }

    @Throws(PersistenceException::class)
    fun updateOrder(cart: Cart, order: Order) {
        try {
            order.cart = cart
            orderDao.createOrUpdate(order)
            cartDao.refresh(cart)
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
    }

}
