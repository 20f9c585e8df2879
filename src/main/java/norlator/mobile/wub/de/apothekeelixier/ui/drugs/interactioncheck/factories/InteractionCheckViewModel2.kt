/*
 * Backs the interaction-check screen by reading the legal-notice acceptance flag and text from
 * AppPreferences, recording acceptance, forwarding entry selection and back navigation, and
 * turning the outcome of the InteractionCreator call into a result for the view. Each outcome
 * reaches the view through one of four SingleEventLiveData fields. acceptLegalNotice stores
 * acceptance and then re-emits the notice pair, so observers of legalNotice see the updated flag.
 * The creation subscription is passed to register with a CompositeDisposable, which onCleared
 * clears.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories

import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.logDebug
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.TooManyInteractionCheckItemsException
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionCreator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCreateResult
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCreateResult.InteractionCreated
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCreateResult.MaxFamsReached
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCreateResult.NetworkError
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.disposables.CompositeDisposable

class InteractionCheckViewModel2(
    private val createInteractionCheckUseCase: InteractionCreator,
    private val appPreferences: AppPreferences,
    private val navigationHelper: NavigationDrawerController,
    private val trackingManager: ScreenTracker2
) : ViewModel() {

    /**
     * The first value is whether the conditions are already accepted, and the second is the notice
     * text stored under the wwc.legalnotice key.
     */
    val legalNotice = SingleEventLiveData<Pair<Boolean, String>>()
    val legalNoticeAccepted = SingleEventLiveData<Boolean>()
    /**
     * Receives InteractionCreated on success, or MaxFamsReached or NetworkError on failure.
     */
    val checkResult = SingleEventLiveData<InteractionCreateResult>()
    val selectedEntry = SingleEventLiveData<InteractionEntry>()

    private val disposables = CompositeDisposable()

    /**
     * Clearing the composite disposes whatever subscriptions register has put into it.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadLegalNotice() {
        val pair: Pair<Boolean, String> = Pair(appPreferences.isInteractionConditionsAccepted(), appPreferences.getString("wwc.legalnotice"))
        legalNotice.value = pair
    }

    fun refreshLegalNoticeAccepted() {
        legalNoticeAccepted.value = appPreferences.isInteractionConditionsAccepted()
    }

    /**
     * Acceptance is stored first, so the reload that follows reads true for the flag in the
     * emitted pair.
     */
    fun acceptLegalNotice() {
        appPreferences.acceptInteractionConditions()
        loadLegalNotice()
    }

    fun navigateBack() {
        navigationHelper.showHome()
    }

    /**
     * The tracking call runs before the entry is published to observers.
     */
    fun onEntrySelected(interactionEntry: InteractionEntry) {
        trackingManager.showInteractionCheckDisplay()
        selectedEntry.value = interactionEntry
    }

    /**
     * Nothing is pushed to checkResult until the returned stream emits or fails, and the items are
     * kept so that a failure can hand them back.
     */
    fun createInteractionCheck(items: List<Item>) {
        createInteractionCheckUseCase.createInteraction(items)
            .subscribe({ entry ->
                logDebug("New interaction check: $entry")
                trackingManager.showNewInteractionCheck()
                checkResult.value = InteractionCreated(entry)
            }) { error ->
                logErrorWithThrowable("Failed to create interaction check", error)
                // A TooManyInteractionCheckItemsException becomes MaxFamsReached with the text
                // stored under wwc.apps.max_fams. Any other error becomes NetworkError holding the
                // original items, whatever the actual cause.
                checkResult.value =
                    if (error is TooManyInteractionCheckItemsException) {
                        MaxFamsReached(appPreferences.getString("wwc.apps.max_fams"))
                    } else {
                        NetworkError(items)
                    }
            }.register(disposables)
    }
}
