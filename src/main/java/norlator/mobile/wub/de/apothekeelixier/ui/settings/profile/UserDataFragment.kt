/*
 * Edits the user's name, contact and insurance data held by ProfileViewModel. bind wires each text
 * field both ways: LiveData values are written into the field, and each edit goes back to the view
 * model, which publishes per-field errors. The insurance radio buttons and the free-of-charge
 * switch follow the same pattern through their own LiveData. Save stores the data when formValid
 * is true; otherwise it validates all fields, and firstInvalidField moves focus to the first bad
 * input. A successful save shows a tick dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.InsuranceType
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.forms.validation.ValidationError
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * "My data": the user's name, contact and insurance, checked while typing and stored on save.
 * Saving is refused while a field is empty or malformed; the first such field is then focused.
 */
class UserDataFragment : BaseFragment(R.layout.fragment_user_data) {

    @Inject
    lateinit var animatedActionScreen: ActionDialogLauncher

    @Inject
    lateinit var deviceType: DeviceType

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ProfileViewModel
    private var savedDisposable = Disposables.disposed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment-scoped, so typed values and errors survive recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)

        bind(view, R.id.user_name, viewModel.name, viewModel.nameError, viewModel::onNameChanged)
        bind(view, R.id.user_email, viewModel.email, viewModel.emailError, viewModel::onEmailChanged)
        bind(view, R.id.user_phone, viewModel.phone, viewModel.phoneError, viewModel::onPhoneChanged)
        // The insurance fields get no error LiveData, so they never show an inline error.
        bind(view, R.id.user_insurance_number, viewModel.insuranceNumber, null, viewModel::onInsuranceNumberChanged)
        bind(view, R.id.user_insurance_name, viewModel.insuranceName, null, viewModel::onInsuranceNameChanged)

        val legal = view.findViewById<RadioButton>(R.id.user_insurance_legal)
        val private = view.findViewById<RadioButton>(R.id.user_insurance_private)
        viewModel.insuranceType.observe(viewLifecycleOwner, Observer {
            // Both buttons are set from the single type, so neither stays checked when the type is
            // null.
            legal.isChecked = it == InsuranceType.LEGAL
            private.isChecked = it == InsuranceType.PRIVATE
        })
        // A click only reports the choice; the observer above then sets the checked states.
        legal.setOnClickListener { viewModel.setInsuranceLegal(true) }
        private.setOnClickListener { viewModel.setInsuranceLegal(false) }

        val freeOfCharge = view.findViewById<CompoundButton>(R.id.user_free_of_charge)
        viewModel.freeOfCharge.observe(viewLifecycleOwner, Observer { freeOfCharge.isChecked = it })
        // A click listener is used rather than a checked-change listener, so setting isChecked
        // from the observer does not echo back to the view model.
        freeOfCharge.setOnClickListener { viewModel.changeFreeOfCharge(freeOfCharge.isChecked) }

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            view.findViewById<View>(R.id.user_progress).visibility = if (it) View.VISIBLE else View.GONE
        })
        // Only the error half of the pair is used. Email and phone errors map to their fields,
        // null or NoError to no focus change, and any other error to the name field.
        viewModel.firstInvalidField.observe(viewLifecycleOwner, Observer { (error, _) ->
            val field = when (error) {
                is ValidationError.EmailEmpty, is ValidationError.EmailInvalid -> R.id.user_email
                is ValidationError.PhoneEmpty, is ValidationError.PhoneInvalid -> R.id.user_phone
                null, ValidationError.NoError -> null
                else -> R.id.user_name
            }
            // For example, EmailInvalid focuses user_email, while NoError leaves focus where it
            // is.
            field?.let { view.findViewById<View>(it).requestFocus() }
        })
        viewModel.saveSuccess.observe(viewLifecycleOwner, Observer {
            // The tick dialog's handle is kept so that it goes away with the view.
            savedDisposable = animatedActionScreen.showTickDialog()
        })
        view.findViewById<View>(R.id.user_save).setOnClickListener {
            // A formValid that is false or not yet set leads to validation, not saving.
            if (viewModel.formValid.value == true) {
                viewModel.saveUserData()
            } else {
                viewModel.validateAllFields()
            }
        }

        viewModel.observeUserDataImport()
        // Loaded only on a fresh start, so after recreation the fragment-scoped view model keeps
        // edits that were not saved.
        if (savedInstanceState == null) viewModel.loadUserData()
    }

    private fun bind(view: View, id: Int, value: LiveData<String>, error: LiveData<ValidationError>?, onChanged: (String) -> Unit) {
        val input = view.findViewById<EditText>(id)
        // The comparison stops the user's own edit, echoed back through LiveData, from resetting
        // the text and cursor, and it ends the watcher-to-observer round trip.
        value.observe(viewLifecycleOwner, Observer { if (input.text.toString() != it) input.setText(it) })
        error?.observe(viewLifecycleOwner, Observer {
            // A msg of 0 means no error and clears the field's error.
            input.error = if (it.msg == 0) null else getString(it.msg)
        })
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every change reaches the view model, including text set by the observer above.
            override fun afterTextChanged(s: Editable) = onChanged(s.toString())
        })
    }

    override fun onDestroyView() {
        savedDisposable.dispose()
        super.onDestroyView()
    }
}
