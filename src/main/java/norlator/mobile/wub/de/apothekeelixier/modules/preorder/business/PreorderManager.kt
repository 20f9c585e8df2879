/*
 * Contract for creating, reading, changing and sending carts and their orders. Every method
 * returns an RxJava Single, Completable or Observable, so results and errors reach callers
 * asynchronously. Single methods yield one value, Completable methods report only success or
 * failure, and the stream method keeps emitting.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PreorderManager {
    fun createOpenCart(name: String): Single<Long>
    fun getCurrentCart(): Single<Cart>
    fun getUnopenedCarts(): Single<List<Cart>>
    fun removeCart(id: Long): Completable
    fun getAllCarts(): Single<List<Cart>>

    /**
     * returned `Observable` emit every time the cart table has changed
     */
    fun getAllCartsStream(): Observable<List<Cart>>

    fun cartById(id: Long): Single<Cart>
    /**
     * Looks up an order by both its own id and its cart's id.
     */
    fun order(orderId: Long, cartId: Long): Single<Order>
    fun updateOrder(cart: Cart, order: Order): Completable
    fun createOrUpdateOrder(cart: Cart, order: Order): Completable
    fun openAsCurrent(cart: Cart): Single<Cart>
    fun sendOrders(cart: Cart, pharmacyDetails: PharmacyDetails, user: User): Completable

    /**
     * The two deprecated adders take no cart argument, unlike updateOrder and createOrUpdateOrder,
     * which receive the cart explicitly.
     */
    @Deprecated("Does not support creation of a new cart when needed")
    fun addItemToCurrentCart(item: Item): Single<Order>

    @Deprecated("Does not support creation of a new cart when needed")
    fun addOfferItemToCurrentCart(item: Item, offer: Offer?,
                                  numberToOrder: Int): Single<Order>

    fun deleteOrder(order: Order): Completable
    fun saveCart(cart: Cart): Completable
    fun refreshDownloadCartItems(cart: Cart): Single<Cart>

}
