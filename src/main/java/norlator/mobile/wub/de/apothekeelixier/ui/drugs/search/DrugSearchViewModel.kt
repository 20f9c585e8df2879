/*
 * Backs the drug search screen: text queries are debounced and then sent to a search use case.
 * Picking a result either loads item details by pzn or hands the drug back, and the offered search
 * actions are built from flags. Results, errors, loading and pharmacy configuration are exposed as
 * LiveData, with one-shot events held in SingleEventLiveData fields. Each kind of request keeps
 * its own Disposable, and starting it again disposes the previous one, so only the latest request
 * can write its result; onCleared disposes all four. The track methods turn a SearchScreen into a
 * label and pass it to the ScreenTracker.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.commons.HideLoadingOnComplete
import norlator.mobile.wub.de.apothekeelixier.commons.ShowLoadingOnSubscribe
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchViewModel.SearchAction.BARCODE
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchViewModel.SearchAction.FREETEXT
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchViewModel.SearchAction.FROM_LIST
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchViewModel.SearchAction.PHOTO
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.SearchDrugsOrPznUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.SearchItemByPznUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import mobile.wub.de.ModauApotheke.R

class DrugSearchViewModel(private val requestDrugDetailsUseCase: SearchItemByPznUseCase,
                          private val searchDrugByQueryUseCase: SearchDrugsOrPznUseCase,
                          private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase,
                          private val drugSearchTrackingManager: ScreenTracker) : ViewModel() {

    val pharmacyConfig = SingleEventLiveData<PharmacyAppConfig>()
    val selectedPzn = SingleEventLiveData<String>()
    val itemResult = SingleEventLiveData<Pair<String, Item>>()
    val itemError = SingleEventLiveData<Pair<String, Throwable>>()
    val drugSelected = SingleEventLiveData<Drug>()
    /**
     * Starts as an empty list, so observers see no actions until updateSearchActions posts some.
     */
    val searchActions = MutableLiveData<List<SearchAction>>().apply { value = arrayListOf() }
    val searchResults = MutableLiveData<List<Drug>>()
    /**
     * Starts false; onQueryChanged sets it true at once, and searchDrugs clears it after the
     * search succeeds or fails.
     */
    val loading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Each of these holds the subscription of one kind of request. They start as empty disposables
     * so dispose() can be called before any request has run.
     */
    private var detailsDisposable: Disposable = Disposables.empty()
    private var searchDisposable: Disposable = Disposables.empty()
    private var debounceDisposable: Disposable = Disposables.empty()
    private var pharmacyDisposable: Disposable = Disposables.empty()


    /**
     * Maps the five known SearchScreen kinds to fixed German labels, and any other screen gives an
     * empty label. Every track method below goes through this mapping.
     */
    private fun getTrackingStringFromScreen(screen: SearchScreen):String {
        var str:String =""
        when(screen){
            is  SearchScreen.Preorder-> {
                str = "Reservierung"
            }
            is SearchScreen.Interaction -> {
                str = "Wechselwirkungs-Check"
            }
            is SearchScreen.Leaflet ->{
                str = "Beipackzettel"
            }
            is SearchScreen.MyDrugs -> {
                str= "Meine_Liste"
            }
            is  SearchScreen.Reminders->{
                str= "Erinnerungen"
            }
            else -> {}
        }
        return str
    }
    /**
     * Each track method sends the screen label to its own fixed ScreenTracker call.
     */
    fun trackScreenEnter(screen: SearchScreen) {
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.addPhoto(str)
    }

    fun trackScreenExit(screen: SearchScreen){
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.foundMedications(str)
    }

    fun trackScreenResume(screen: SearchScreen){
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.scanner(str)
    }
    fun trackScreenPause(screen: SearchScreen){
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.medicationSelected(str)
    }
    fun trackScreenShown(screen: SearchScreen){
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.searchText(str)
    }
    fun trackScreenHidden(screen: SearchScreen){
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.speechInput(str)
    }


    /**
     * Disposing all four subscriptions stops their callbacks from writing to the LiveData fields
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        detailsDisposable.dispose()
        searchDisposable.dispose()
        debounceDisposable.dispose()
        pharmacyDisposable.dispose()
    }

    /**
     * Drops a pending details request, so neither itemResult nor itemError fires for it.
     */
    fun cancelDrugDetails() {
        detailsDisposable.dispose()
    }

    /**
     * Each keystroke disposes the pending timer, so typing "asp" and then "aspi" within 750 ms
     * starts only one search, for "aspi". The created Observable never emits; it only lets
     * delaySubscription call searchDrugs after the delay.
     */
    fun onQueryChanged(query: String) {
        debounceDisposable.dispose()
        if (query.isNotEmpty()) {
            // Loading shows at once, during the debounce wait, and not only while the search runs.
            loading.value = true
            // the search only starts once no further input arrived for 750 ms
            debounceDisposable =
                Observable.create<Any> { searchDrugs(query) }
                    .delaySubscription(750, TimeUnit.MILLISECONDS)
                    .subscribe()
        } else {
            // An empty query cancels any running search and resets results and loading, because no
            // search will follow to reset them.
            searchDisposable.dispose()
            searchResults.value = arrayListOf()
            loading.value = false
        }
    }

    /**
     * Publishes the pzn first and then replaces any running details request, so only the latest
     * pzn's item or error is delivered. Both are paired with the pzn they belong to.
     */
    fun loadDrugDetails(pzn: String) {
        selectedPzn.value = pzn
        detailsDisposable.dispose()
        detailsDisposable = requestDrugDetailsUseCase.start(pzn)
            .subscribe(
                { item -> itemResult.value = pzn to item },
                { e -> itemError.value = pzn to e }
            )
    }

    /**
     * Actions are always added in the fixed order BARCODE, FROM_LIST, PHOTO, FREETEXT. For
     * example, photo=false, freeText=true and fromList=false with the default barcode flag give
     * [BARCODE, FREETEXT]. Because of postValue, callers off the main thread can also update the
     * list.
     */
    fun updateSearchActions(photoEnabled: Boolean,
                            freeTextEnabled: Boolean,
                            fromListEnabled: Boolean,
                            barcodeEnabled: Boolean = true) {
        val actions = mutableListOf<SearchAction>()

        if (barcodeEnabled) {
            actions.add(BARCODE)
        }
        if (fromListEnabled) {
            actions.add(FROM_LIST)
        }
        if (photoEnabled) {
            actions.add(PHOTO)
        }
        if (freeTextEnabled) {
            actions.add(FREETEXT)
        }

        searchActions.postValue(actions)
    }

    /**
     * Replaces any earlier pharmacy subscription. Each emitted pharmacy pushes its appConfig,
     * while errors are only logged and leave pharmacyConfig unchanged.
     */
    fun loadPharmacy() {
        pharmacyDisposable.dispose()
        pharmacyDisposable = getCurrentPharmacyUseCase.observePharmacy()
            .ioMain()
            .subscribe(
                { pharmacy -> pharmacyConfig.value = pharmacy.appConfig },
                { e -> logErrorWithThrowable("Problem with loading pharmacy", e) }
            )

    }

    /**
     * A drug with exactly one product family skips drugSelected and loads that family's details
     * directly; the pzn must be non-null there, or !! throws. A drug with zero or several families
     * is emitted as it is.
     */
    fun onDrugSelected(drug: Drug) {
        if (drug.details.productFams.size == 1) {
            loadDrugDetails(drug.details.productFams[0].pzn!!)
        } else {
            drugSelected.value = drug
        }
    }

    /**
     * Cancels the previous search, so an older, slower response cannot overwrite newer results.
     * Loading turns on when the use case is subscribed and off once it succeeds or fails; on
     * failure the error is logged and the results are emptied.
     */
    fun searchDrugs(query: String) {
        searchDisposable.dispose()
        searchDisposable = searchDrugByQueryUseCase.start(query)
            .doOnSubscribe(ShowLoadingOnSubscribe(loading))
            .doAfterTerminate(HideLoadingOnComplete(loading))
            .subscribe(
                { drugs -> searchResults.value = drugs },
                ErrorLoggingConsumer("Could not search for query") { searchResults.value = emptyList() }
            )
    }

    /**
     * Each action has an icon and a title. Only PHOTO and FREETEXT also have a description; the
     * others leave it null.
     */
    enum class SearchAction(@DrawableRes val iconRes: Int,
                            @StringRes val titleRes: Int,
                            @StringRes val descriptionRes: Int? = null) {
        BARCODE(R.drawable.ic_scaner,
            R.string.barcode_scanner_title),
        FROM_LIST(R.drawable.ic_medicine,
            R.string.search_action_list_title),
        PHOTO(R.drawable.ic_camera,
            R.string.search_action_photo_title,
            R.string.search_action_photo_desc),
        FREETEXT(R.drawable.ic_pen,
            R.string.search_action_pen_title_drugs,
            R.string.search_action_pen_desc)
    }

    /**
     * Like the screen track methods, these send the screen label to one fixed tracker call each.
     */
    fun trackSearchOpen(screen: SearchScreen){
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.scanSuccess(str)
    }

    fun trackSearchClose(screen: SearchScreen){
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.newMedication(str)
    }

    fun trackSearchStart(screen: SearchScreen){
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.addText(str)
    }

    fun trackSearchStop(screen: SearchScreen){
        val str = getTrackingStringFromScreen(screen)
        drugSearchTrackingManager.selectFromList(str)
    }


}
