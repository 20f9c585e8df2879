/*
 * The view model holds the form state. This fragment copies its LiveData into the views and writes
 * user edits back through watchers and listeners. Sending takes two steps: the send button sets
 * sendRequested and asks for revalidation, and the send starts only when the validation result
 * arrives with a second value of zero. Dialogs opened from results are registered in dialogs and
 * closed with the view. Date and time picks come back through the two listener interfaces and go
 * straight to the view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TimePicker
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.extras.arg
import app.extras.with
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_make_reservation.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.AfterTextChangedWatcher
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.show
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.DateIssue
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CalendarEventDialogLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposables
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * The form that sends a cart as a reservation: the user's name, e-mail and phone, insurance,
 * branch, pickup date and time and a note for the pharmacy.
 */
class MakeReservationFragment : BaseFragment(R.layout.fragment_make_reservation),
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Creates the MakeReservationViewModel in onViewCreated.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var preorderNavigation: PreorderNavigation

    @Inject lateinit var pharmacyClosedAtGivenTimeScreen: ReservationThemeSetup

    /**
     * Shows an error and offers a retry that sends the reservation again; see bindResults.
     */
    @Inject lateinit var makeReservationErrorScreen: OrderErrorHandler

    @Inject lateinit var createCalendarEventScreen: CalendarEventDialogLauncher

    @Inject lateinit var animatedActionScreen: ActionDialogLauncher

    /**
     * Both formats apply to the same displayed date: this one fills the date line, hourFormat
     * fills the time line.
     */
    @Inject lateinit var dateFormat: DateFormat

    @Inject lateinit var hourFormat: DateFormat

    /** The id of the cart reserved, as navigators compare it. */
    val localId: Long by arg(KEY_CART_ID)

    private lateinit var viewModel: MakeReservationViewModel

    /**
     * Holds the dialogs opened from results. clear() in onDestroyView disposes them and leaves the
     * composite usable when the view is created again.
     */
    private val dialogs = CompositeDisposable()

    /** Set by the send button; the validation result then decides whether the cart is sent. */
    private var sendRequested = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model serves a recreated view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MakeReservationViewModel::class.java)
        // Observers and listeners are wired before loadReservationData runs at the end of this
        // method.
        bindUserFields()
        bindReservationFields()
        bindResults()

        // The tap only sets the flag and revalidates; the send itself starts in the
        // firstInvalidField observer.
        uiMakeReservationSend.setOnClickListener {
            sendRequested = true
            viewModel.revalidateAllFields()
        }
        // Runs on every view creation, including after a configuration change.
        viewModel.trackOpen()
        viewModel.loadReservationData(localId)
    }

    override fun onDestroyView() {
        // Dismisses open dialogs before the views they belong to go away.
        dialogs.clear()
        super.onDestroyView()
    }

    /**
     * month is zero-based, as DatePickerDialog gives it, and is passed on unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.trackDateChanged()
        viewModel.setPickupDate(year, month, dayOfMonth)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        viewModel.trackTimeChanged()
        viewModel.setPickupTime(hourOfDay, minute)
    }

    /**
     * Each field is bound both ways: observers copy the view model's value in, and watchers write
     * the typed text back. setTextIfChanged breaks the loop: without it, every write-back would
     * set the same text again, fire the watcher once more and move the cursor.
     */
    private fun bindUserFields() = with(viewModel) {
        name.observe(viewLifecycleOwner, Observer { uiUserNameInput.setTextIfChanged(it) })
        email.observe(viewLifecycleOwner, Observer { uiUserEmailInput.setTextIfChanged(it) })
        phone.observe(viewLifecycleOwner, Observer { uiUserPhoneInput.setTextIfChanged(it) })
        insuranceName.observe(viewLifecycleOwner, Observer { uiInsuranceName.setTextIfChanged(it) })
        insuranceNumber.observe(viewLifecycleOwner, Observer { uiInsuranceNumber.setTextIfChanged(it) })
        freeOfCharge.observe(viewLifecycleOwner, Observer { uiMakeReservationPaymentsDone.isChecked = it })
        comment.observe(viewLifecycleOwner, Observer { uiPharmacyNoteInput.setTextIfChanged(it) })

        nameValidation.observe(viewLifecycleOwner, Observer { uiUserNameInput.showError(it) })
        emailValidation.observe(viewLifecycleOwner, Observer { uiUserEmailInput.showError(it) })
        phoneValidation.observe(viewLifecycleOwner, Observer { uiUserPhoneInput.showError(it) })

        uiUserNameInput.addTextChangedListener(AfterTextChangedWatcher { updateName(it.toString()) })
        uiUserEmailInput.addTextChangedListener(AfterTextChangedWatcher { updateEmail(it.toString()) })
        uiUserPhoneInput.addTextChangedListener(AfterTextChangedWatcher { updatePhone(it.toString()) })
        uiInsuranceName.addTextChangedListener(AfterTextChangedWatcher { updateInsuranceName(it.toString()) })
        uiInsuranceNumber.addTextChangedListener(AfterTextChangedWatcher { updateInsuranceNumber(it.toString()) })
        uiPharmacyNoteInput.addTextChangedListener(AfterTextChangedWatcher { setComment(it.toString()) })
        // isPressed is true only for a user's tap, so setting isChecked from the freeOfCharge
        // observer above does not write the value back.
        uiMakeReservationPaymentsDone.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) setFreeOfCharge(isChecked)
        }
        // Written straight into the view model; nothing here observes it back into the checkbox.
        uiMakeReservationSaveUserData.setOnCheckedChangeListener { _, isChecked -> saveUserData.value = isChecked }
        uiInsuranceNumberHelp.setOnClickListener {
            InsuranceNumberHelpDialog().show(parentFragmentManager)
        }
    }

    private fun bindReservationFields() = with(viewModel) {
        preorderBranch.observe(viewLifecycleOwner, Observer { uiBranchSelectorName.text = it.name })
        // The selector shows only when the loaded value is true; false hides it and it takes no
        // space.
        branchesLoaded.observe(viewLifecycleOwner, Observer { multiple ->
            uiBranchSelectorContainer.visibility = if (multiple) View.VISIBLE else View.GONE
        })
        // Passes the cart id so the branch picker works on this cart.
        uiBranchSelectorContainer.setOnClickListener { preorderNavigation.pickPreorderBranch(localId) }

        displayedDate.observe(viewLifecycleOwner, Observer { date ->
            uiMakeReservationDateDisplay.text = dateFormat.format(date)
            uiMakeReservationHourDisplay.text = hourFormat.format(date)
        })
        // Both pickers start at the due date, or at the current time if none is set; their results
        // come back through onDateSet and onTimeSet.
        val pickers = PreorderPickerLauncher(parentFragmentManager)
        uiMakeReservationDate.setOnClickListener { pickers.showDatePicker(dueDate.value ?: Date()) }
        uiMakeReservationHour.setOnClickListener { pickers.showTimePicker(dueDate.value ?: Date()) }
    }

    private fun bindResults() = with(viewModel) {
        loading.observe(viewLifecycleOwner, Observer { formValid -> uiMakeReservationSend.isEnabled = formValid })
        sending.observe(viewLifecycleOwner, Observer { uiMakeReservationLoading.setLoadingVisible(it) })
        firstInvalidField.observe(viewLifecycleOwner, Observer { result ->
            if (!sendRequested || result == null) return@Observer
            sendRequested = false
            // A second value of 0 starts the send; any other value sends nothing.
            if (result.second == 0) {
                trackConfirm()
                sendReservation(localId)
            }
        })
        // After success, the calendar dialog opens for this cart with an empty callback; its
        // handle joins dialogs so it closes with the view.
        reservationDone.observe(viewLifecycleOwner, Observer {
            trackReservationSuccess()
            createCalendarEventScreen.showDialog(localId) { }.register(dialogs)
        })
        preorderError.observe(viewLifecycleOwner, Observer { showDateIssue(it) })
        // The retry action sends the same cart again, and the handler's handle joins dialogs.
        error.observe(viewLifecycleOwner, Observer {
            makeReservationErrorScreen.handleError(it) { sendReservation(localId) }.register(dialogs)
        })
    }

    private fun showDateIssue(issue: DateIssue) {
        // Maps each date issue to a title and a message; the when must stay exhaustive, so a new
        // DateIssue type needs its own pair here.
        val (title, message) = when (issue) {
            is DateIssue.TooSoon -> R.string.preorder_title_error_2_1_24 to R.string.preorder_error_2_1_24
            is DateIssue.PharamacyNotOpenAt -> R.string.preorder_title_error_2_2_2 to R.string.preorder_error_2_2_2
        }
        val dialog = requireContext().styledAlertDialog()
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
        // Wrapped as a disposable so that dialogs.clear() dismisses the alert together with the
        // view.
        dialogs.add(Disposables.fromAction { dialog.dismiss() })
    }

    private fun EditText.setTextIfChanged(text: String?) {
        // A null value compares as empty, so a null over an empty field sets nothing; setText runs
        // only when the shown text really differs.
        if (this.text.toString() != text.orEmpty()) setText(text)
    }

    private fun EditText.showError(error: ValidationError?) {
        // Both null and NoError clear the field's error; any other error shows its message string.
        this.error = if (error == null || error == ValidationError.NoError) null else getString(error.msg)
    }

    companion object {
        private const val KEY_CART_ID = "MakeReservationFragment.cartId"

        /**
         * Stores the cart id in the arguments, where localId reads it back.
         */
        @JvmStatic
        fun newInstance(cartId: Long) = MakeReservationFragment().with(KEY_CART_ID to cartId)
    }
}
