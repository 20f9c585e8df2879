/*
 * Manages preorder shopping carts: it creates, opens, edits, saves, deletes and sends them. Each
 * repository, drug-manager or network call is wrapped in an RxJava Single or Completable, so
 * nothing runs until someone subscribes. Most mutating operations are wrapped by
 * reloadCartsAfterSuccess or reloadCartsAfterTerminate. Those re-read cartRepository and push the
 * fresh list into a BehaviorSubject that getAllCartsStream exposes. Lookups such as cartById,
 * getCurrentCart and order load the whole cart list through getAllCarts and filter it in memory.
 * Sending a cart first posts the request, then lowers drug inventory and marks the cart closed and
 * sent.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business

import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryService
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.endpoints.PreorderService
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence.CartRepository
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.persistence.PersistenceException
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.Callable

class PreorderManagerImpl(private val preorderService: PreorderService,
                          private val itemRepository: ItemRepository,
                          private val cartRepository: CartRepository,
                          private val drugManager: DrugManager,
                          private val drugInventoryManager: DrugInventoryService,
                          private val phoneId: String) : PreorderManager {

    /**
     * Keeps the last cart list emitted, and replays it to each new subscriber.
     */
    private val allCartsSubject: BehaviorSubject<List<Cart>> = BehaviorSubject.create<List<Cart>>()
    /**
     * Each new subscription first pushes a fresh repository read into the subject, so a subscriber
     * gets carts even before any mutation; that emission also reaches subscribers that are already
     * attached.
     */
    private val allCartsStream: Observable<List<Cart>> = allCartsSubject
        .doOnSubscribe { allCartsSubject.onNext(cartRepository.getAllCarts()) }

    /**
     * Returns a Completable which reloads the carts after termination and notifies subscribers
     */
    private fun reloadCartsAfterTerminate(completable: Completable): Completable {
        return completable
                .doAfterTerminate {
                    // The reload runs after both completion and error, so listeners are refreshed
                    // even when the mutation failed. A failure of the reload itself is only
                    // logged.
                    getAllCarts().subscribe(Consumer<List<Cart>> { carts -> allCartsSubject.onNext(carts) },
                            Consumer<Throwable> { Logger.logVerbose("Could not reload carts") })
                }
    }

    /**
     * Decorates the given Single instance, so that it notifies allCarts subject with reloaded carts
     */
    private fun <T> reloadCartsAfterSuccess(single: Single<T>): Single<T> {
        // The reload runs only after success; on error the failure reaches the caller and the
        // stream is not refreshed.
        return single.doAfterSuccess { t ->
            getAllCarts().subscribe(Consumer<List<Cart>> { carts -> allCartsSubject.onNext(carts) },
                    Consumer<Throwable> { Logger.logVerbose("Could not reload carts") })
        }
    }

    override fun cartById(cartId: Long): Single<Cart> {
        // Emits the first cart whose id matches. If none matches, firstOrError fails the Single
        // with NoSuchElementException.
        return getAllCarts().flatMapObservable { carts -> Observable.fromIterable(carts) }
                .filter { carts -> carts.cartId == cartId }
                .firstOrError()
    }

    override fun createOpenCart(pharmacyNumber: String): Single<Long> {
        // The cart is marked open and timestamped before insertion. Repository exceptions are
        // rethrown as PersistenceException. The id is read after addCart, and the !! throws if it
        // is still null.
        return reloadCartsAfterSuccess(Single.fromCallable {
            val cart = Cart()
            cart.isOpen = true
            cart.date = Date()
            cart.dateModified = Date()
            cart.pharmacyNumber = pharmacyNumber
            try {
                cartRepository.addCart(cart)
            } catch (e: Exception) {
                throw PersistenceException(e)
            }
            cart.cartId!!
        })
    }

    override fun addItemToCurrentCart(item: Item): Single<Order> {
        return addOfferItemToCurrentCart(item, null, 1)
    }

    /**
     * Adds quantity to the stored amount: an existing order of 2 with quantity 3 becomes 5. The
     * offer is overwritten unconditionally, so addItemToCurrentCart, which passes null, clears any
     * earlier offer.
     */
    override fun addOfferItemToCurrentCart(item: Item, offer: Offer?, quantity: Int): Single<Order> {
        return reloadCartsAfterSuccess(Single.fromCallable {
            val receivedCart = cartRepository.getCurrentCart()
            // The item is stored first, then findOrCreateOrder matches it to an order in the
            // current cart or creates a new one.
            itemRepository.saveItem(item)
            val order = cartRepository.findOrCreateOrder(receivedCart, item)
            order.amount = order.amount + quantity
            order.offer = offer

            // Writes through the order's own cart reference, not receivedCart, and throws if that
            // reference is null.
            cartRepository.updateOrder(order.cart!!, order)
            order
        })
    }

    override fun createOrUpdateOrder(cart: Cart, order: Order): Completable {
        return Single.fromCallable {
            // A blocked item fails the Single with ItemBlockedException before anything is saved.
            if (order.orderItem!!.isBlockedFromOrder) {
                throw ItemBlockedException(order.orderItem!!)
            }
            // create the item in the database
            val item = order.orderItem!!
            itemRepository.saveItem(item)
            // check if the order already exists within the cart
            var existingOrder: Order? = null
            // Orders are matched by item _id, and the first match wins.
            for (orderTmp in cart.orderList) {
                if (orderTmp.orderItem?._id == item._id) {
                    existingOrder = orderTmp
                    break
                }
            }
            if (existingOrder != null) {
                // The incoming amount goes into the existing order, and the incoming order object
                // is not used afterwards.
                existingOrder.incrementAmount(order.amount)
            } else {
                // Builds a new list with the order appended instead of changing the old list in
                // place.
                cart.orderList = cart.orderList + order
            }
            // The chosen pair goes to updateOrder. That method checks the block flag again,
            // persists the cart and order, and reloads the stream.
            cart to (existingOrder ?: order)
        }.flatMapCompletable { (first, second) ->
            updateOrder(first, second)
        }
    }

    override fun deleteOrder(order: Order): Completable {
        return reloadCartsAfterTerminate(
                Completable.fromCallable {
                    // The cart's modification time is updated before the order is deleted. A null
                    // cart skips that step.
                    order.cart?.let { cart ->
                        cart.dateModified = Date()
                        cartRepository.updateCart(cart)
                    }
                    cartRepository.deleteOrder(order)
                }
        )
    }

    /**
     * Get the list of all carts
     */
    override fun getAllCarts(): Single<List<Cart>> {
        return Single.fromCallable(Callable<List<Cart>> { cartRepository.getAllCarts() })
    }

    /**
     * Get all carts as Observable, which notifies subscribers once a carts list changes
     *
     * @return Observable
     */
    override fun getAllCartsStream(): Observable<List<Cart>> {
        return allCartsStream
    }

    /**
     * Returns the current cart
     */
    override fun getCurrentCart(): Single<Cart> {
        // Picks the first cart with isOpen true. If there is no open cart, first throws and the
        // Single fails.
        return getAllCarts().map { list -> list.first { it.isOpen == true } }
    }

    override fun getUnopenedCarts(): Single<List<Cart>> {
        // Keeps only carts whose isOpen is false. Carts with a null isOpen are left out, as are
        // open ones.
        return getAllCarts().map { carts -> carts.filter { it.isOpen?.not() ?: false } }
    }

    override fun openAsCurrent(cart: Cart): Single<Cart> {
        // The cart returned by replaceOpenCart has its orders' items reloaded and written back
        // into orderItem. toList waits for all of them, then the cart itself is emitted. The
        // stream reloads only on success.
        return reloadCartsAfterSuccess(Single.fromCallable { cartRepository.replaceOpenCart(cart) }
                .flatMap { openCart ->
                    Observable.fromIterable(openCart.orderList)
                            .flatMapSingle { order ->
                                drugManager.loadDrugDetails(order.orderItem)
                                        .map { item ->
                                            order.orderItem = item
                                            order
                                        }
                            }
                            .toList()
                            .map { openCart }
                })
    }

    override fun order(orderId: Long, cartId: Long): Single<Order> {
        // A missing cart fails the Single. A missing order in an existing cart yields Order.EMPTY
        // instead.
        return cartById(cartId)
                .map { it.orderList.firstOrNull { it1 ->
                        it1.id == orderId
                    } ?: Order.EMPTY
                }
    }

    override fun refreshDownloadCartItems(cart: Cart): Single<Cart> {
        // Each item gets a network refresh, and the refreshed results are discarded. The same cart
        // object is emitted once all refreshes finish, and any single failure fails the whole
        // Single.
        return Observable.fromIterable(cart.orderList)
                .flatMapSingle { order -> drugManager.itemNetworkRefresh(order.orderItem) }
                .toList()
                .map { cart }
    }

    override fun removeCart(cartId: Long): Completable {
        // andThen starts cart deletion only after every order deletion has completed. The stream
        // reloads even if a step fails.
        return reloadCartsAfterTerminate(
                cartById(cartId)
                        .flatMapCompletable { cartObservable -> deleteCartOrders(cartObservable) }
                        .andThen(deleteCart(cartId))
        )
    }

    /**
     * Delete given cart
     */
    private fun deleteCart(cartId: Long): Completable {
        // Looks the cart up again by id, so this fails if the cart is no longer present.
        return cartById(cartId).flatMapCompletable { cart -> Completable.fromCallable { cartRepository.deleteCart(cart) } }
    }

    /**
     * Delete all orders of the given cart
     */
    private fun deleteCartOrders(cart: Cart): Completable {
        // ignoreElements completes once all deletions finish, or errors on the first one that
        // fails.
        return Observable.fromIterable(cart.orderList)
                .flatMapSingle { order ->
                    Single.fromCallable {
                        cartRepository.deleteOrder(order)
                    }
                }
                .ignoreElements()
    }

    /**
     * Persists the cart with a new timestamp, then reloads each order's drug details into
     * orderItem. The loaded values are dropped and only the in-place assignment remains.
     */
    override fun saveCart(cart: Cart): Completable {
        return reloadCartsAfterTerminate(
                Completable.fromCallable {
                    cart.dateModified = Date()
                    cartRepository.updateCart(cart) == 1
                }
                        .andThen(Observable.fromIterable(cart.orderList)
                                .flatMapSingle { order ->
                                    drugManager.loadDrugDetails(order.orderItem)
                                            .map { item ->
                                                order.orderItem = item
                                                order
                                            }
                                }
                                .flatMapCompletable { Completable.complete() } ))
    }

    override fun sendOrders(cart: Cart, pharmacy: PharmacyDetails, user: User): Completable {
        // The request is built when sendOrders is called, not on subscription, so later changes to
        // the cart are not included.
        val request = OrderRequestFactory().createOrderRequest(cart, pharmacy, user, phoneId)
        // concatWith means inventory and cart state change only after the send completes. A failed
        // send skips them, but the carts are still reloaded.
        return reloadCartsAfterTerminate(
                preorderService.sendOrders("YOUR_API_KEY", request = request)
                        .concatWith(updateCartAsSent(cart)) )
    }

    override fun updateOrder(cart: Cart, order: Order): Completable {
        return reloadCartsAfterTerminate(
                Completable.fromCallable {
                    // Checked before any write, so a blocked item leaves both cart and order
                    // untouched.
                    if (order.orderItem!!.isBlockedFromOrder) {
                        throw ItemBlockedException(order.orderItem!!)
                    }
                    cart.dateModified = Date()
                    // The cart is updated before the order.
                    cartRepository.updateCart(cart)
                    cartRepository.updateOrder(cart, order)
                } )
    }

    /**
     * Reduces the drug inventory by the ordered drug amounts and marks the given cart as sent
     */
    private fun updateCartAsSent(cart: Cart): Completable {
        // Only DRUG items lower inventory, and concatMap runs one decrement after another in list
        // order.
        return Observable.fromIterable(cart.orderList)
                .filter { order -> order.orderItem!!.itemType == Item.ItemType.DRUG }
                .concatMap { order ->
                    val drug = order.orderItem!!.drug
                    val pzn = drug!!.pzn!!
                    // Reduces inventory by package size times ordered amount. For example, a
                    // package size of 20 with an amount of 3 removes 60. Missing drug or pzn
                    // values throw and fail the Completable.
                    drugInventoryManager.decrementAmount(pzn, drug.getPackageSizeNumericValue() * order.amount).toObservable()
                }
                .toList()
                .flatMapCompletable { _ ->
                    Completable.fromCallable {
                        // Runs only after every decrement succeeds. The cart is closed and stamped
                        // with modification and sent times.
                        cart.isOpen = false
                        cart.dateModified = Date()
                        cart.dateSent = Date()
                        try {
                            cartRepository.updateCart(cart)
                        } catch (ex: PersistenceException) {
                            // A PersistenceException while saving is logged and not rethrown, so
                            // the Completable still completes.
                            Logger.logDebugException("Could not save cart", ex)
                        }
                }
                }
    }

}
