/*
 * Backs a cart list screen. RxJava use cases load, create and delete carts and read or store the
 * preorder terms flag, and the results are published through LiveData fields for the view. Every
 * subscription goes into one CompositeDisposable that onCleared clears. The terms, accept-terms
 * and cart-observation flows also keep their own Disposable, so calling them again cancels the
 * earlier run first. Continuous cart observation starts only from loadFirstCartToOpen, while
 * createNewCart and deleteCart end in the one-shot reloadCarts, and SelectedCartMapper marks the
 * selected row in each list either path emits.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartListUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FirstCartIdOrNewUseCase
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CartListItemsSingle
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.RemoveCartCompletable
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.TabletChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.TabletFirstOpenCartIdMaybe
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.GetUserAcceptedPreorderTermsUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.UserAcceptedPreorderTermsUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class CartViewModel(
        private val loadCartToOpenOnStartUseCase: TabletFirstOpenCartIdMaybe,
        private val newCartIdOrFirstOpenCartIdUseCase: FirstCartIdOrNewUseCase,
        private val deleteCartUseCase: RemoveCartCompletable,
        private val loadAllCartsUseCase: CartListItemsSingle,
        private val getUserAcceptedPreorderTermsUseCase: GetUserAcceptedPreorderTermsUseCase,
        private val userAcceptedPreorderTermsUseCase: UserAcceptedPreorderTermsUseCase,
        private val showNewCartButtonUseCase: TabletChecker,
        private val observeCartsUseCase: CartListUseCase,
        private val trackingManager: ScreenTracker2
) : ViewModel() {

    /**
     * Holds every subscription made here so that onCleared can stop them all together and no
     * callback writes to LiveData after the view model is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts as an empty Disposable so the first dispose() call in loadPreorderTerms does nothing.
     */
    private var termsDisposable: Disposable = Disposables.empty()
    private var acceptTermsDisposable: Disposable = Disposables.empty()
    private var observeCartsDisposable: Disposable = Disposables.empty()

    /**
     * Set once from isTablet when the view model is built, and never changed in this class.
     */
    private val newCartButtonVisibleLiveData = MutableLiveData(showNewCartButtonUseCase.isTablet())
    val newCartButtonVisible: LiveData<Boolean> get() = newCartButtonVisibleLiveData

    /**
     * Starts with an empty list, so observers get a non-null list before any load finishes.
     */
    private val cartsLiveData: SingleEventLiveData<List<CartListItem>> by lazy { SingleEventLiveData<List<CartListItem>>().apply { value = listOf() } }
    val carts: SingleEventLiveData<List<CartListItem>> get() = cartsLiveData
    val selectedCartId = SingleEventLiveData<Long?>()
    val newCartButtonEnabled = SingleEventLiveData<Boolean>()
    val scrollToBeginning = SingleEventLiveData<Unit>()
    val preorderTermsAccepted = SingleEventLiveData<Boolean>().apply { value = false }

    fun createNewCart() {
        // The id this use case emits goes to reloadCarts, which selects that cart. doAfterSuccess
        // sets scrollToBeginning only after that subscriber has run, so the reload is already
        // started.
        newCartIdOrFirstOpenCartIdUseCase.start()
                .withLoadingIndicator()
                .doAfterSuccess { scrollToBeginning.value = Unit }
                .subscribe(
                        {
                            reloadCarts(it)
                            trackingManager.showNewReservation()
                        },
                        ErrorLoggingConsumer("Could not create new cart")
                )
                .register(disposables)
    }

    /**
     * Disables the new-cart button while the Single runs. doAfterTerminate enables it again after
     * success or error, but not when the subscription is disposed.
     */
    private fun <T> Single<T>.withLoadingIndicator(): Single<T> {
        return doOnSubscribe { newCartButtonEnabled.value = false }
                .doAfterTerminate { newCartButtonEnabled.value = true }
    }

    fun acceptPreorderTerms() {
        // Cancels a pending accept request before starting another one. On success,
        // loadPreorderTerms reads the stored flag again so preorderTermsAccepted shows the new
        // state.
        acceptTermsDisposable.dispose()
        acceptTermsDisposable =
                userAcceptedPreorderTermsUseCase.start().subscribe({ loadPreorderTerms() },
                        ErrorLoggingConsumer("could not set user accepted terms and conditions"))
        acceptTermsDisposable.register(disposables)
    }

    private fun startObservingCarts() {
        observeCartsDisposable.dispose()
        // The mapper copies selectedCartId when the subscription starts, so later changes to
        // selectedCartId do not change which row this stream marks as selected.
        observeCartsDisposable = observeCartsUseCase.start()
                .map(SelectedCartMapper(selectedCartId.value))
                .subscribe({ carts.value = it },
                        errorConsumer("Problem while observing carts"),
                        { Logger.logVerbose("Done observing carts") })
        observeCartsDisposable.register(disposables)
    }

    private fun errorConsumer(s: String): ErrorLoggingConsumer {
        // Same as the plain ErrorLoggingConsumer, but it also prints the stack trace.
        return ErrorLoggingConsumer(s, Throwable::printStackTrace)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes everything registered so far, including the separately tracked terms and
        // observation subscriptions.
        disposables.clear()
    }

    fun loadPreorderTerms() {
        termsDisposable.dispose()
        termsDisposable = getUserAcceptedPreorderTermsUseCase.start().subscribe(
                { preorderTermsAccepted.value = it },
                ErrorLoggingConsumer("Could not check if user accepted terms")
        )
        termsDisposable.register(disposables)
    }

    fun loadFirstCartToOpen() {
        // Observation starts whether the Maybe finds a cart or completes empty. On success the
        // new id is stored in selectedCartId before observation starts, so the mapper captures it.
        loadCartToOpenOnStartUseCase.start()
                .doOnComplete { startObservingCarts() }
                .subscribe(
                        {
                            selectedCartId.value = it
                            startObservingCarts()
                        },
                        errorConsumer("Could not load first cart to open")
                )
                .register(disposables)
    }

    fun reloadCarts(cartId: Long) {
        // Loads the list once and marks cartId as selected, then publishes the selection and the
        // list together. This does not stop a cart observation that is already running.
        loadAllCartsUseCase.start()
                .map(SelectedCartMapper(cartId))
                .subscribe(
                        {
                            selectedCartId.value = cartId
                            carts.value = it
                            trackingManager.showReservationEdit()
                        }, ErrorLoggingConsumer("could not reload carts with selected ${cartId}")
                )
                .register(disposables)
    }

    fun deleteCart(cartId: Long) {
        // After the delete, the first-open lookup chooses the cart to show next. If that Maybe
        // completes empty, the success lambda never runs and nothing is reloaded here.
        deleteCartUseCase.start(cartId)
                .andThen(loadCartToOpenOnStartUseCase.start())
                .subscribe({ reloadCarts(it) }, ErrorLoggingConsumer("Could not delete the cart $cartId"))
                .register(disposables)
    }

    // Marks the cart row with the given id as selected; without an id the list is returned unchanged.
    private class SelectedCartMapper(private val cartId: Long?) : (List<CartListItem>) -> List<CartListItem> {
        override fun invoke(items: List<CartListItem>): List<CartListItem> {
            val selectedCartId = cartId ?: return items

            // For example, with cartId 7 and rows for carts 3 and 7, row 7 gets isSelected true
            // and row 3 gets false. Items that are not CartRow pass through unchanged.
            return items.map {
                if (it is CartListItem.CartRow) {
                    it.copy(isSelected = it.cart.cartId == selectedCartId)
                } else {
                    it
                }
            }
        }
    }
}
