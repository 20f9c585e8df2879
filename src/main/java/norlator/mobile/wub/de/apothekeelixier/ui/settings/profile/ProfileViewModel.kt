/*
 * Holds the profile form state as LiveData for the settings screen. Field edits are written into
 * the in-memory user through the details updater, then checked by the validators, which set the
 * error fields and formValid. Users from an initial load or a data import flow into the same
 * fields through postUserData. saveUserData persists the in-memory user, and changeFreeOfCharge is
 * handled as a separate cancellable request. All subscriptions end in onCleared.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.HideLoadingOnComplete
import norlator.mobile.wub.de.apothekeelixier.commons.HideLoadingOnCompleteAlt
import norlator.mobile.wub.de.apothekeelixier.commons.ShowLoadingOnSubscribe
import norlator.mobile.wub.de.apothekeelixier.commons.ShowLoadingOnSubscribeAlt
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FreeOfChargeUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.InsuranceType
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.EmailValidator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.FirstErrorWithCount
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.NoFieldErrorsCheck
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PhoneValidator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.RequiredNameValidator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UpdateUserCompletable
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserDetailsUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserProvider
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.ImportedUserSource
import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class ProfileViewModel(
    private val loadUserDataUseCase: UserProvider,
    private val trackingManager: ScreenTracker2,
    private val verifyNameFieldUseCase: RequiredNameValidator,
    private val verifyEmailFieldUseCase: EmailValidator,
    private val verifyPhoneFieldUseCase: PhoneValidator,
    private val verifyAllFieldsValidUseCase: NoFieldErrorsCheck,
    private val verifyAndGetFirsInvalidUseCase: FirstErrorWithCount,
    private val updateInMemoryTextUserDataUseCase: UserDetailsUpdater,
    private val saveUserDataUseCase: UpdateUserCompletable,
    private val dataImportedUseCase: ImportedUserSource,
    private val updateFreeOfChargeSettingUseCase: FreeOfChargeUseCase
) : ViewModel() {

    /**
     * Collects the load, import and save subscriptions so that onCleared can end them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts already disposed, so the first dispose() in changeFreeOfCharge does nothing and needs
     * no null check. It is kept outside disposables so a new request cancels only the previous
     * one.
     */
    private var updateDisposable: Disposable = Disposables.disposed()
    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val insuranceNumber = MutableLiveData<String>()
    val insuranceName = MutableLiveData<String>()
    /**
     * Shows LEGAL before any user arrives, the same fallback postUserData uses for a null type.
     */
    val insuranceType = MutableLiveData<InsuranceType>(DEFAULT_INSURANCE_TYPE)

    val freeOfCharge = MutableLiveData<Boolean>()
    val saveSuccess = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()
    val savedEvent = SingleEventLiveData<Unit>()
    val nameError = MutableLiveData<ValidationError>()
    val emailError = MutableLiveData<ValidationError>()
    val phoneError = MutableLiveData<ValidationError>()
    /**
     * Starts as false, so observers see an invalid form until an edit passes every check.
     */
    val formValid = SingleEventLiveData<Boolean>()
        .apply { setValue(false) }
    val firstInvalidField = MutableLiveData<Pair<ValidationError?, Int>>()

    /**
     * Uses setValue, so it must be called on the main thread. The type only changes in memory and
     * is not persisted until saveUserData runs. For example, false gives PRIVATE.
     */
    fun setInsuranceLegal(insuranceLegal: Boolean) {
        val newType = if (insuranceLegal) InsuranceType.LEGAL else InsuranceType.PRIVATE
        insuranceType.setValue(newType)
        savedEvent.postValue(Unit)
        updateInMemoryTextUserDataUseCase.updateUserDetails(insuranceType = newType)
    }

    /**
     * Each track method makes one tracker call and changes no view state.
     */
    fun trackEditProfile() {
        trackingManager.showMyDataEmail()
    }

    fun trackAddInsurance() {
        trackingManager.showMyDataCoPayment()
    }

    fun trackSaveProfile() {
        trackingManager.showMyDataHealthInsuranceNames()
    }

    fun trackCancelEdit() {
        trackingManager.showMyDataHealthInsuranceNumber()
    }

    fun trackSelectInsurance() {
        trackingManager.showMyDataName()
    }

    fun trackConfirmProfile() {
        trackingManager.showMyDataPhone()
    }

    /**
     * The in-memory update comes before validation, because the validators are called without the
     * new value. formValid is recomputed after each such edit.
     */
    fun onEmailChanged(email: String) {
        updateInMemoryTextUserDataUseCase.updateUserDetails(email = email)
        emailError.postValue(verifyEmailFieldUseCase.validateEmail())
        formValid.postValue(verifyAllFieldsValidUseCase.isAllFieldsValid())
    }

    /**
     * The insurance text fields are stored without validation and never change formValid.
     */
    fun onInsuranceNumberChanged(insuranceNumber: String) {
        updateInMemoryTextUserDataUseCase.updateUserDetails(insuranceNumber = insuranceNumber)
    }

    fun onInsuranceNameChanged(insuranceName: String) {
        updateInMemoryTextUserDataUseCase.updateUserDetails(insuranceName = insuranceName)
    }

    fun onNameChanged(name: String) {
        updateInMemoryTextUserDataUseCase.updateUserDetails(name = name)
        nameError.postValue(verifyNameFieldUseCase.validateName())
        formValid.postValue(verifyAllFieldsValidUseCase.isAllFieldsValid())
    }

    fun onPhoneChanged(phone: String) {
        updateInMemoryTextUserDataUseCase.updateUserDetails(phone = phone)
        phoneError.postValue(verifyPhoneFieldUseCase.validatePhone())
        formValid.postValue(verifyAllFieldsValidUseCase.isAllFieldsValid())
    }

    /**
     * Checks all three validated fields at once and posts the first error. It does not update
     * formValid.
     */
    fun validateAllFields() {
        nameError.postValue(verifyNameFieldUseCase.validateName())
        emailError.postValue(verifyEmailFieldUseCase.validateEmail())
        phoneError.postValue(verifyPhoneFieldUseCase.validatePhone())
        firstInvalidField.postValue(verifyAndGetFirsInvalidUseCase.findFirstFieldError())
    }

    /**
     * Ends the shared subscriptions and also the free-of-charge request, which is not part of
     * disposables.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        updateDisposable.dispose()
    }

    /**
     * Cancels any earlier request so that only the latest result reaches freeOfCharge. On success
     * the switch shows isFree. On failure it shows the opposite, so a failed change to true
     * displays false. Both callbacks use setValue and therefore need the main thread.
     */
    fun changeFreeOfCharge(isFree: Boolean) {
        updateDisposable.dispose()
        updateDisposable = updateFreeOfChargeSettingUseCase.start(isFree)
            .subscribe(
                { freeOfCharge.setValue(isFree) },
                ErrorLoggingConsumer("Could not change") {
                    it.printStackTrace()
                    freeOfCharge.setValue(!isFree)
                }
            )
    }

    /**
     * Each call adds another subscription to disposables. After an import error the stream has
     * ended and formValid is false.
     */
    fun observeUserDataImport() {
        dataImportedUseCase.observeImportedUsers()
            .ioMain()
            .subscribe(
                FunctionConsumer(this::postUserData),
                ErrorLoggingConsumer("Could not load user data on data import") {
                    formValid.setValue(false)
                })
            .register(disposables)
    }

    /**
     * The loading flag is handled by the consumers given to doOnSubscribe and doFinally. doFinally
     * also runs after an error or a disposal, so loading is not left on.
     */
    fun loadUserData() {
        loadUserDataUseCase.start()
            .doOnSubscribe(ShowLoadingOnSubscribe(loading))
            .doFinally(HideLoadingOnComplete(loading))
            .subscribe(
                FunctionConsumer(this::postUserData),
                ErrorLoggingConsumer("Could not load user data") { formValid.setValue(false) })
            .register(disposables)

    }

    /**
     * On success saveSuccess is set to true. A failure is only logged, so saveSuccess keeps its
     * earlier value.
     */
    fun saveUserData() {
        saveUserDataUseCase.start()
            .doOnSubscribe(ShowLoadingOnSubscribeAlt(loading))
            .doFinally(HideLoadingOnCompleteAlt(loading))
            .subscribe({ saveSuccess.postValue(true) }, { error ->
                logErrorWithThrowable("Problem when saving user data", error)
            })
            .register(disposables)
    }

    /**
     * Uses setValue, so callers must deliver users on the main thread.
     */
    private fun postUserData(user: User) {
        insuranceType.setValue(user.insuranceType ?: DEFAULT_INSURANCE_TYPE)

        // Name, phone and email are written only when they are non-blank. For example, a stored
        // name of "  " leaves the current name text unchanged.
        if (!user.name.isNullOrBlank()) {
            name.setValue(user.name)
        }

        if (!user.phone.isNullOrBlank()) {
            phone.setValue(user.phone)
        }

        if (!user.email.isNullOrBlank()) {
            email.setValue(user.email)
        }

        // Null insurance number and name become "", so these fields are cleared, unlike the three
        // fields above.
        insuranceNumber.setValue(user.insuranceNumber ?: "")
        insuranceName.setValue(user.insuranceName ?: "")

        freeOfCharge.setValue(user.isInsuranceFreeOfCharge)
    }

    companion object {
        private val DEFAULT_INSURANCE_TYPE = InsuranceType.LEGAL
    }
}
