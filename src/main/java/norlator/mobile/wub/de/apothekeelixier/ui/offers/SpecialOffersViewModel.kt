/*
 * Backs the special offers screen and pushes each result or failure into single-event LiveData
 * fields that the view observes. initialize starts three independent loads: the offers, whether
 * the terms were accepted, and the cart count. Adding an offer toggles loadingVisible around the
 * request. On success it signals cartUpdated, tracks a reservation and reloads the count. Every
 * subscription is passed to register with the shared CompositeDisposable, which onCleared clears.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offers

import androidx.lifecycle.ViewModel
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadSpecialOffersUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.OfferCartAddition
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOfferCartCounter
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOffersTermsAcceptance
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOffersTermsObservable
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.CartLoader
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.SpecialOffer
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class SpecialOffersViewModel(
    private val loadSpecialOffersUseCase: LoadSpecialOffersUseCase,
    private val addSpecialOffersToCurrentCart: OfferCartAddition,
    private val loadCurrentSpecialOffersSizeUseCase: SpecialOfferCartCounter,
    private val getUserAcceptedSpecialOffers: SpecialOffersTermsObservable,
    private val setUserAcceptedSpecialOffersTermsUseCase: SpecialOffersTermsAcceptance,
    private val trackingManager: ScreenTracker2
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Starts as an already-disposed handle so that acceptTerms can dispose it unconditionally on
     * its first call. Afterwards it holds the latest terms-acceptance subscription.
     */
    private var termsDisposable: Disposable = Disposables.disposed()

    /**
     * Each load subscribes on its own, so this call order does not sequence their results; each
     * field is set whenever its source emits.
     */
    fun initialize() {
        loadSpecialOffers()
        loadAcceptedTerms()
        loadCartCount()
    }

    fun acceptTerms() {
        // Cancels a still-running acceptance request before starting another, so repeated calls
        // don't stack requests.
        termsDisposable.dispose()
        termsDisposable = setUserAcceptedSpecialOffersTermsUseCase.start()
            .subscribe(Action {}, ErrorLoggingConsumer("Could not set terms as accepted"))
            .also { it.register(disposables) }
    }

    fun trackScreen() {
        trackingManager.showOffers()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    val cartCount = SingleEventLiveData<Int>()
    val loadingVisible = SingleEventLiveData<Boolean>()
    /**
     * Set only when adding fails, with the offer, the requested quantity and the error; a success
     * goes to cartUpdated instead.
     */
    val addOfferResult = SingleEventLiveData<Triple<Offer, Int, Throwable>>()
    val cartUpdated = SingleEventLiveData<Unit>()
    val acceptedTerms = SingleEventLiveData<Boolean>()
    val offers = SingleEventLiveData<List<SpecialOffer>>()
    val error = SingleEventLiveData<Throwable>()

    fun addOfferToCart(offer: Offer, quantity: Int) =
        addSpecialOffersToCurrentCart.start(offer, quantity)
            .withLoadingCompletable()
            .subscribe(
                Action {
                    cartUpdated.value = Unit
                    trackingManager.showOfferReservation()

                    // Reloads only after a successful addition so the count reflects the new cart
                    // contents; a failed addition leaves cartCount untouched.
                    loadCartCount()
                },
                ErrorLoggingConsumer("Could not add $quantity of $offer to current cart") {
                    addOfferResult.value = Triple(offer, quantity, it)
                }
            )
            .register(disposables)

    /**
     * doOnSubscribe raises the flag when the request starts and doAfterTerminate lowers it after
     * completion or error; doAfterTerminate is not invoked if the subscription is disposed before
     * terminating.
     */
    private fun Completable.withLoadingCompletable() =
        doAfterTerminate { loadingVisible.value = false }
            .doOnSubscribe { loadingVisible.value = true }

    /**
     * Same loading pairing as withLoadingCompletable, for Single sources such as the offers list.
     */
    private fun <T> Single<T>.withLoadingSingle() =
        doAfterTerminate { loadingVisible.value = false }
            .doOnSubscribe { loadingVisible.value = true }

    private fun loadCartCount() = loadCurrentSpecialOffersSizeUseCase.countSpecialOfferCartItems()
        .subscribe(
            Consumer { cartCount.value = it },
            ErrorLoggingConsumer("Could not load cart count for current open cart") {
                // A missing open cart counts as an empty cart, so 0 is shown; any other error
                // leaves cartCount at its last value.
                if (it is CartLoader.NoOpenCartException) {
                    cartCount.value = 0
                }
            }
        )
        .register(disposables)

    private fun loadSpecialOffers() = loadSpecialOffersUseCase.start()
        .withLoadingSingle()
        .subscribe(Consumer<List<SpecialOffer>> { offers.value = it }, ErrorLoggingConsumer("Could not load special offers") {
            // The view gets the failure through error, while withLoadingSingle still resets the
            // loading flag.
            error.value = it
        })
        .register(disposables)

    /**
     * Has no loading indicator; on failure only the ErrorLoggingConsumer runs and acceptedTerms is
     * not set.
     */
    private fun loadAcceptedTerms() = getUserAcceptedSpecialOffers.start()
        .subscribe({ acceptedTerms.value = it }, ErrorLoggingConsumer("Could not load if user accepted special offers"))
        .register(disposables)
}
