/*
 * Backs a reservation form for one cart: loadReservationData starts separate Rx loads for the
 * branch, the note, the user data and the due date, and each one writes its result into LiveData
 * that the screen observes. Field edits go to a user-details updater. Validators then recompute
 * each field's error and the `loading` flag from that stored data. Date and time picks build up in
 * selectedPickupTime, whose toDate feeds the pickup, displayed and due dates and, in the end, the
 * submitted request. Every subscription is registered in one CompositeDisposable that is cleared
 * in onCleared.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FreeOfChargeUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.DateIssueException
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.DateIssue
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.InsuranceType
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.BranchCountChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.BranchProvider
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CommentProvider
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.EmailValidator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.FirstErrorWithCount
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.NoFieldErrorsCheck
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.OrderDueDateProvider
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PhoneValidator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchObservable
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.RequiredNameValidator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationSubmitter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserDetailsUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserProvider
import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import org.threeten.bp.ZonedDateTime

import java.util.Calendar
import java.util.Date

/**
 * Takes one collaborator per step of the form: loaders, validators, the submitter, the updater and
 * the tracker; none of them is built here.
 */
class MakeReservationViewModel(
    private val loadUserDataUseCase: UserProvider,
    private val loadCartDueDateUseCase: OrderDueDateProvider,
    private val loadCurrentReservationNoteUseCase: CommentProvider,
    private val loadCartPreorderBranchUseCase: BranchProvider,
    private val moreThanOneBranchAvailableUseCase: BranchCountChecker,
    private val listenPreorderBranchChangesChangesUseCase: PreorderBranchObservable,
    private val makeReservationUseCase: ReservationSubmitter,
    private val trackingManager: ScreenTracker2,
    private val verifyNameFieldUseCase: RequiredNameValidator,
    private val verifyEmailFieldUseCase: EmailValidator,
    private val verifyPhoneFieldUseCase: PhoneValidator,
    private val verifyAllFieldsValidUseCase: NoFieldErrorsCheck,
    private val verifyAndGetFirsInvalidUseCase: FirstErrorWithCount,
    private val updateInMemoryTextUserDataUseCase: UserDetailsUpdater,
    private val updateFreeOfChargeSettingUseCase: FreeOfChargeUseCase
) : ViewModel() {

    /**
     * Holds every subscription this ViewModel starts, so that onCleared can cancel all of them at
     * once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only setComment writes this, so a sent reservation carries an empty note until the screen
     * calls setComment; the loaded note goes to `comment` instead.
     */
    private var commentText = ""
    /**
     * Starts as an empty disposable, so the first dispose() in sendReservation or setFreeOfCharge
     * does nothing.
     */
    private var reservationSubscription: Disposable = Disposables.empty()
    private var freeOfChargeSubscription: Disposable = Disposables.empty()

    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val insuranceNumber = MutableLiveData<String>()
    val insuranceName = MutableLiveData<String>()
    /**
     * Starts as LEGAL so the form has an insurance type before user data arrives; postUserData
     * falls back to the same value.
     */
    val insuranceType = MutableLiveData<InsuranceType>().apply { value = defaultInsuranceType }
    val preorderBranch = MutableLiveData<PreorderBranches.PreorderBranch>()
    val branchesLoaded = MutableLiveData<Boolean>()
    val freeOfCharge = MutableLiveData<Boolean>()

    val dueDate = MutableLiveData<Date>()
    val pickupDate = MutableLiveData<Date>()
    val displayedDate = MutableLiveData<Date>()

    val reservationDone = MutableLiveData<Unit>()
    val preorderError = MutableLiveData<DateIssue>()
    val error = MutableLiveData<Throwable>()

    val saveUserData = MutableLiveData<Boolean>()
    val sending = MutableLiveData<Boolean>()
    val comment = SingleEventLiveData<String>()
    val multipleBranches = SingleEventLiveData<Boolean>()

    val nameValidation = MutableLiveData<ValidationError?>()
    val emailValidation = MutableLiveData<ValidationError?>()
    val phoneValidation = MutableLiveData<ValidationError?>()

    /**
     * Starts false; the field updaters set it to the all-fields-valid result, and withLoadingState
     * also writes it.
     */
    val loading = SingleEventLiveData<Boolean>().apply { value = false }

    val firstInvalidField = MutableLiveData<Pair<ValidationError, Int>?>()

    /**
     * Collects the picked year, month, day, hour and minute; each setter replaces it with a copy
     * that changes only its own parts.
     */
    private var selectedPickupTime = SelectedPickupTime()

    /**
     * Each call below starts its own subscription, so the results can arrive in any order.
     */
    fun loadReservationData(cartId: Long) {
        trackingManager.showReservation()
        loadPreorderBranches(cartId)
        loadCurrentComment(cartId)
        loadUserData()
        loadCartDueDate(cartId)
    }

    fun sendReservation(cartId: Long) {
        // Cancels a send that is still running, so only the latest request's callbacks can update
        // the screen.
        reservationSubscription.dispose()

        var request = makeReservationUseCase.withReservationNote(commentText)

        // A null saveUserData counts as false; the pickup date is whatever selectedPickupTime
        // holds at this moment.
        request = request.withSaveData(saveUserData.value ?: false)
            .withPickupDate(selectedPickupTime.toDate())

        // Needs preorderBranch to hold a value already, otherwise `!!` throws before anything is
        // sent.
        reservationSubscription = request.withPreorderBranch(preorderBranch.value!!)
            .start(cartId)
            .withLoadingState()
            .subscribe(
                Action {
                    trackingManager.showReservationSuccess()
                    reservationDone.value = Unit
                },
                ErrorLoggingConsumer("Could not send reservation for $cartId") {
                    // Date problems go to preorderError so the screen can show them on their own;
                    // every other failure goes to the generic error.
                    when (it) {
                        is DateIssueException -> preorderError.value = it.dateIssue
                        else -> error.value = it
                    }
                }
            )
            .also { it.register(disposables) }
    }

    private fun loadCartDueDate(cartId: Long) {
        // Handles three outcomes: a due date, an error, or completion with no value.
        loadCartDueDateUseCase.start(cartId)
            .subscribe(
                Consumer {
                    dueDate.value = it
                    publishDate(it)

                    // Rebuilds selectedPickupTime from the loaded date, so any earlier picks are
                    // dropped.
                    setSelectedPickupDate(it)
                },
                ErrorLoggingConsumer("Could not load cart due date for $cartId") {
                    // On error only dueDate falls back to now; pickupDate, displayedDate and
                    // selectedPickupTime keep their previous state.
                    dueDate.value = Date()
                },
                Action {
                    // With no stored due date, now is used for every date field and for the picked
                    // time.
                    val now = Date()
                    dueDate.value = now
                    publishDate(now)

                    setSelectedPickupDate(now)
                }
            )
            .register(disposables)
    }

    private fun loadCurrentComment(cartId: Long) {
        // multipleBranches goes false when the note load starts and true when it ends, whether it
        // succeeds or fails.
        loadCurrentReservationNoteUseCase.start(cartId)
            .doOnSubscribe { multipleBranches.postValue(false) }
            .doFinally { multipleBranches.postValue(true) }
            .subscribe(
                Consumer { comment.postValue(it) },
                ErrorLoggingConsumer("Could not load current comment for $cartId")
            )
            .register(disposables)
    }

    fun setComment(text: String) {
        commentText = text
    }

    /**
     * The count is published with postValue, but the branch is set with setValue, which LiveData
     * only allows on the main thread.
     */
    private fun loadPreorderBranches(cartId: Long) {
        moreThanOneBranchAvailableUseCase.hasMultipleBranches()
            .subscribe(
                Consumer { branchesLoaded.postValue(it) },
                ErrorLoggingConsumer("Could not load preorder branches count for $cartId")
            )
            .register(disposables)

        // Gives the branch currently stored for the cart; the listener below keeps replacing it as
        // the branch changes.
        loadCartPreorderBranchUseCase
            .start(cartId)
            .subscribe(
                Consumer { preorderBranch.value = it },
                ErrorLoggingConsumer("Could not load preorder branches for $cartId")
            )
            .register(disposables)

        listenPreorderBranchChangesChangesUseCase.start(cartId)
            .subscribe(
                {
                    preorderBranch.value = it
                },
                ErrorLoggingConsumer("Could not load preorder branches for $cartId")
            )
            .register(disposables)
    }

    private fun loadUserData() {
        loadUserDataUseCase.start()
            .subscribe(
                Consumer(::postUserData),
                ErrorLoggingConsumer("Could not load user data") {
                    // A failed user load sets loading to false and leaves the form fields
                    // untouched.
                    loading.value = false
                }
            )
            .register(disposables)
    }

    private fun postUserData(user: User) {
        // A missing insurance type falls back to the default rather than keeping what the field
        // holds.
        insuranceType.value = user.insuranceType ?: defaultInsuranceType

        // Blank or null name, phone and email keep their current values, while a null insurance
        // number or name becomes an empty string.
        if (!user.name.isNullOrBlank()) name.value = user.name
        if (!user.phone.isNullOrBlank()) phone.value = user.phone
        if (!user.email.isNullOrBlank()) email.value = user.email

        insuranceNumber.value = user.insuranceNumber ?: ""
        insuranceName.value = user.insuranceName ?: ""
        freeOfCharge.value = user.isInsuranceFreeOfCharge
    }

    fun trackOpen() {
        trackingManager.showNewReservation()
    }

    fun trackCancel() {
        trackingManager.showReservationEdit()
    }

    fun trackConfirm() {
        trackingManager.showReservationCompletion()
    }

    fun trackCalendarOpen() {
        trackingManager.showReservationDate()
    }

    override fun onCleared() {
        super.onCleared()

        // clear() disposes every registered subscription, so no callback writes to LiveData after
        // the ViewModel is gone.
        disposables.clear()
    }

    fun trackNameEntered() {
        trackingManager.showReservationName()
    }

    fun trackTimeChanged() {
        trackingManager.showReservationTime()
    }

    fun trackEmailEntered() {
        trackingManager.showReservationEmail()
    }

    fun trackDateChanged() {
        trackingManager.showReservationDate()
    }

    fun trackReservationSuccess() {
        trackingManager.showReservationSuccess()
    }

    fun updateEmail(newEmail: String) {
        // The validator below takes no argument and reads what the updater stored, so this update
        // has to come first.
        updateInMemoryTextUserDataUseCase.updateUserDetails(email = newEmail)

        emailValidation.postValue(verifyEmailFieldUseCase.validateEmail())
        // posts the all-fields-valid result; for example, a valid email with an invalid name still
        // gives false.
        loading.postValue(verifyAllFieldsValidUseCase.isAllFieldsValid())
    }

    fun updateInsuranceNumber(newNumber: String) {
        updateInMemoryTextUserDataUseCase.updateUserDetails(insuranceNumber = newNumber)
    }

    fun updateInsuranceName(newName: String) {
        updateInMemoryTextUserDataUseCase.updateUserDetails(insuranceName = newName)
    }

    fun updateName(newName: String) {
        updateInMemoryTextUserDataUseCase.updateUserDetails(name = newName)

        nameValidation.postValue(verifyNameFieldUseCase.validateName())
        loading.postValue(verifyAllFieldsValidUseCase.isAllFieldsValid())
    }

    fun updatePhone(newPhone: String) {
        updateInMemoryTextUserDataUseCase.updateUserDetails(phone = newPhone)

        phoneValidation.postValue(verifyPhoneFieldUseCase.validatePhone())
        loading.postValue(verifyAllFieldsValidUseCase.isAllFieldsValid())
    }

    /**
     * Posts the errors of all three fields plus the first invalid field, for example when the user
     * tries to submit.
     */
    fun revalidateAllFields() {
        nameValidation.postValue(verifyNameFieldUseCase.validateName())
        emailValidation.postValue(verifyEmailFieldUseCase.validateEmail())
        phoneValidation.postValue(verifyPhoneFieldUseCase.validatePhone())

        firstInvalidField.postValue(verifyAndGetFirsInvalidUseCase.findFirstFieldError())
    }

    fun setPickupDate(year: Int, month: Int, day: Int) {
        // Keeps the hour and minute already picked and replaces only the date.
        selectedPickupTime = selectedPickupTime.copy(
            selectedYear = year,
            selectedMonth = month,
            selectedDay = day
        )
        val date = selectedPickupTime.toDate()

        // Updates the pickup and due dates, but not displayedDate; that only changes when a time
        // is set.
        postPickupDate(date)
        postDueDate(date)

        // If no time has been picked yet, setPickupTime receives now plus 30 minutes, and that
        // call also updates displayedDate and dueDate.
        if (!selectedPickupTime.isTimeSet()) {
            resetPickupToDefault()
        }
    }

    private fun postPickupDate(date: Date) {
        pickupDate.value = date
    }

    private fun postDisplayedDate(date: Date) {
        displayedDate.value = date
    }

    private fun publishDate(date: Date) {
        postPickupDate(date)
        postDisplayedDate(date)
    }

    private fun resetPickupToDefault() {
        val defaultTime = defaultPickupDateTime()

        setPickupTime(
            defaultTime.getHour(),
            defaultTime.getMinute()
        )
    }

    /**
     * Posts the selected date as the due date of the reservation
     */
    private fun postDueDate(date: Date) {
        dueDate.value = date
    }

    /**
     * Keeps the picked date; this updates displayedDate and dueDate, but not pickupDate.
     */
    fun setPickupTime(hours: Int, minutes: Int) {
        selectedPickupTime = selectedPickupTime.copy(
            selectedHour = hours,
            selectedMinute = minutes
        )

        val selectedDate = selectedPickupTime.toDate()

        postDisplayedDate(selectedDate)
        postDueDate(selectedDate)
    }

    /**
     * Sending starts with sending=true and loading=false; an error sets loading back to true;
     * success sets both to false.
     */
    private fun Completable.withLoadingState(): Completable =
        doOnSubscribe {
            loading.value = false
            sending.value = true
        }.doOnError {
            sending.value = false
            loading.value = true
        }.doOnComplete {
            sending.value = false
            loading.value = false
        }

    private fun setSelectedPickupDate(date: Date) {
        // Calendar.getInstance uses the default time zone and locale, so the date's fields are
        // read in local time.
        val calendar = Calendar.getInstance()
        calendar.time = date

        selectedPickupTime = SelectedPickupTime(calendar)
    }

    /**
     * Only the hour and minute of this are used: at 23:45 it gives 00:15 the next day, but the
     * picked day stays the same, so the time becomes 00:15 on that day.
     */
    private fun defaultPickupDateTime(): ZonedDateTime =
        org.threeten.bp.Instant.now().plus(org.threeten.bp.Duration.ofMinutes(30)).atZone(org.threeten.bp.ZoneId.systemDefault())

    fun setFreeOfCharge(isFreeOfCharge: Boolean) {
        // Cancels a toggle still in flight, so only the latest choice can settle the value.
        freeOfChargeSubscription.dispose()

        freeOfChargeSubscription = updateFreeOfChargeSettingUseCase.start(isFreeOfCharge)
            .subscribe(
                Action { freeOfCharge.value = isFreeOfCharge },
                ErrorLoggingConsumer("Could not change") {
                    it.printStackTrace()
                    // Sets the opposite of the requested value, so an observer that already shows
                    // the new state is turned back.
                    freeOfCharge.value = !isFreeOfCharge
                }
            )
            .also { it.register(disposables) }
    }

    companion object {
        /**
         * Used both for the first value of insuranceType and when a loaded user has no insurance
         * type.
         */
        private val defaultInsuranceType = InsuranceType.LEGAL
    }
}
