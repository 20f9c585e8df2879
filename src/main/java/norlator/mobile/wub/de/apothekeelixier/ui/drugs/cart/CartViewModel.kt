/*
 * Holds the cart screen's state as LiveData and drives each cart action through a use case that
 * returns an Rx stream. Actions that change the cart (autIdem flag, removing an order, changing a
 * count, adding items) call loadCart on success, which is the only writer of cartContents and
 * cartOpenState. Every subscription is passed to register with compositeDisposable, which
 * onCleared clears. Accepting the preorder terms takes two steps: acceptPreorderTerms stores the
 * acceptance, then checkPreorderTerms reads it back into hasAcceptedPreorderTerms. Callbacks set
 * LiveData.value directly, so the use case streams must deliver on the main thread.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.HideLoadingOnComplete
import norlator.mobile.wub.de.apothekeelixier.commons.HideLoadingOnCompleteAlt
import norlator.mobile.wub.de.apothekeelixier.commons.ShowLoadingOnSubscribe
import norlator.mobile.wub.de.apothekeelixier.commons.ShowLoadingOnSubscribeAlt
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.AddToCartError
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartContentLoader
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartOpenStatus
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartOpener
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartOrderRemover
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderAmountUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderFlagUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.TabletChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.UpdateCartItems
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.GetUserAcceptedPreorderTermsUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.UserAcceptedPreorderTermsUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class CartViewModel(
    private val loadCartContentsUseCase: CartContentLoader,
    private val removeOrderFromCartUseCase: CartOrderRemover,
    private val modifyOrderCountUseCase: OrderAmountUpdater,
    private val isCartOpenUseCase: CartOpenStatus,
    private val loadAsCurrentOpenUseCase: CartOpener,
    private val addItemsToCartUseCase: UpdateCartItems,
    private val updateAutIdemStateUseCase: OrderFlagUpdater,
    private val getUserAcceptedPreorderTermsUseCase: GetUserAcceptedPreorderTermsUseCase,
    private val userAcceptedPreorderTermsUseCase: UserAcceptedPreorderTermsUseCase,
    private val showAddToCartButtonUseCase: TabletChecker
) : ViewModel() {

    /**
     * Receives the subscriptions made here through register; clearing it in onCleared disposes all
     * of them while leaving the container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs the tablet check once, on first read, and reuses that answer for every
     * showEmptyCartHint update.
     */
    private val addToCartButtonVisible: Boolean by lazy { showAddToCartButtonUseCase() }

    /**
     * Holds the latest terms check so checkPreorderTerms can dispose it before starting another;
     * because it starts empty, the first dispose does nothing.
     */
    private var termsDisposable: Disposable = Disposables.empty()

    /**
     * @see [acceptPreorderTerms]
     */
    private var acceptTermsDisposable: Disposable = Disposables.empty()

    val cartContents = MutableLiveData<List<CartContentItem>>()

    /**
     * Starts as true, so the screen counts as loading before the first loadCart; loadCart,
     * removeOrderFromCart and modifyOrderCount pass it to their loading hooks.
     */
    val loadingIndicator = SingleEventLiveData<Boolean>().apply {
        value = true
    }

    /**
     * Stays true until loadCart reports the real open state.
     */
    val cartOpenState = MutableLiveData<Boolean>().apply { value = true }

    val currentCartId = MutableLiveData<Long>()

    val addToCartError = SingleEventLiveData<AddToCartError>()

    /**
     * Stays false until checkPreorderTerms receives a stored answer.
     */
    val hasAcceptedPreorderTerms = MutableLiveData<Boolean>().apply { value = false }

    /**
     * True only when the add button is visible and the list is empty: visible with 0 items gives
     * true, and not visible gives false for any list. It recomputes each time cartContents is set.
     */
    val showEmptyCartHint =
        Transformations.map(cartContents) { it -> addToCartButtonVisible && it.isEmpty() }

    override fun onCleared() {
        super.onCleared()

        // Disposes the registered subscriptions so their callbacks cannot write to LiveData after
        // the ViewModel is gone.
        compositeDisposable.clear()
    }

    /**
     * Update the order in cart's autIdem flag and refreshes the cart.
     */
    fun updateAutIdemState(
        cartId: Long,
        orderId: Long,
        autIdem: Boolean
    ) {
        updateAutIdemStateUseCase.start(cartId, orderId, autIdem)
            .subscribe({
                // Reloads so that the changed flag reaches cartContents.
                loadCart(cartId = cartId)
            }, {
                ErrorLoggingConsumer(
                    msg = "Could not update order $orderId for " +
                            "autIdem $autIdem, in cart $cartId"
                ).accept(it)
            }).register(compositeDisposable)
    }

    fun loadAsCurrentOpenCart(cartId: Long) {
        loadAsCurrentOpenUseCase.start(cartId)
            .subscribe({
                // Publishes the id emitted by the use case, not the cartId argument.
                currentCartId.value = it
            }, {
                ErrorLoggingConsumer(
                    "Could not load $cartId as current open cart"
                ).accept(it)
            }).register(compositeDisposable)
    }

    /**
     * Load all contents of a cart given the ID of the cart.
     *
     * @param cartId
     */
    fun loadCart(cartId: Long) {
        // The open state is read first; flatMap then loads the contents and pairs them with it, so
        // both values arrive in one callback, e.g. an open cart with two items gives (list of 2,
        // true). doOnSubscribe runs before the open check, and doFinally runs after success, error
        // or disposal.
        isCartOpenUseCase.start(cartId)
            .doOnSubscribe(ShowLoadingOnSubscribe(loadingIndicator))
            .doFinally(HideLoadingOnComplete(loadingIndicator))
            .flatMap { isOpen ->
                loadCartContentsUseCase.start(cartId)
                    .map { cartContentItems -> cartContentItems to isOpen }
            }
            .subscribe({ (cartContents, isOpen) ->
                cartOpenState.value = isOpen
                // Set after cartOpenState, so observers reacting to the new contents, such as
                // showEmptyCartHint, already see the updated open state.
                this.cartContents.value = cartContents

            }, {
                // On error neither LiveData changes, so the previous contents stay in place.
                ErrorLoggingConsumer(msg = "could not load cart for $cartId").accept(it)
            })
            .register(compositeDisposable)
    }

    fun checkPreorderTerms() {
        // Disposes any check still running so an older answer cannot overwrite a newer one.
        termsDisposable.dispose()
        termsDisposable = getUserAcceptedPreorderTermsUseCase.start()
            .subscribe({
                hasAcceptedPreorderTerms.value = it
            }, {
                ErrorLoggingConsumer(
                    msg = "Could not check if user accepted terms"
                ).accept(it)
            })
            .also { it.register(compositeDisposable) }
    }

    /**
     * Remove an order from its cart.
     *
     * @param orderId
     */
    fun removeOrderFromCart(
        cartId: Long,
        orderId: Long
    ) {
        // The cart id is bound through withCartId and start takes the order id; on success
        // loadCart runs its own loading hooks a second time.
        removeOrderFromCartUseCase.withCartId(cartId = cartId)
            .start(orderId)
            .doOnSubscribe(ShowLoadingOnSubscribeAlt(loadingIndicator))
            .doFinally(HideLoadingOnCompleteAlt(loadingIndicator))
            .subscribe(
                { loadCart(cartId) },
                { error ->
                    ErrorLoggingConsumer(
                        msg = "cold not remove order $orderId from cart $cartId"
                    ).accept(error)
                }).register(compositeDisposable)
    }

    fun addItemsToCart(cartId: Long, items: List<Item>) {
        // The items are bound first and start takes the cart id; success reloads the cart.
        addItemsToCartUseCase.withItems(items = items)
            .start(cartId)
            .subscribe({
                loadCart(cartId = cartId)
            }, {
                // Besides logging, the callback maps the throwable through AddToCartError.get into
                // addToCartError, a single-event LiveData for the screen.
                ErrorLoggingConsumer(
                    msg = "Could not add $items to $cartId"
                ) { addToCartError.value = AddToCartError.get(it) }.accept(it)
            }).register(compositeDisposable)
    }

    /**
     * Change order count in a cart.
     *
     * @param orderId
     * @param count
     */
    fun modifyOrderCount(
        cartId: Long,
        orderId: Long, count: Int
    ) {
        // Errors are only printed to the stack trace: no LiveData changes and the cart is not
        // reloaded.
        modifyOrderCountUseCase.start(cartId, orderId, count)
            .doOnSubscribe(ShowLoadingOnSubscribeAlt(loadingIndicator))
            .doFinally(HideLoadingOnCompleteAlt(loadingIndicator))
            .subscribe(
                { loadCart(cartId) },
                { exception -> exception.printStackTrace() }
            )
            .register(compositeDisposable)
    }

    /**
     * Accept preorder t&cs.
     *
     * On completion checks whether user has accepted it.
     */
    fun acceptPreorderTerms() {
        // Disposes a pending accept request before sending a new one, so repeated calls leave only
        // one running.
        acceptTermsDisposable.dispose()
        acceptTermsDisposable = userAcceptedPreorderTermsUseCase.start()
            .subscribe({
                // Reads the stored answer back instead of setting hasAcceptedPreorderTerms to true
                // directly.
                checkPreorderTerms()
            }, {
                ErrorLoggingConsumer(
                    msg = "could not set user accepted terms and conditions"
                ).accept(it)
            }).also { it.register(compositeDisposable) }
    }
}
