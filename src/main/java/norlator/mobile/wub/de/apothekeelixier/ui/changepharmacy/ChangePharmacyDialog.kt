/*
 * A dialog that offers a phone call or an e-mail to a pharmacy that takes no reservations. The
 * phone number and e-mail arrive as arguments put in by showIfNoOtherToShow. The call button
 * resolves an intent through an Rx stream, and the one live subscription is held in disposable
 * until the next tap or onDestroy. The dismiss button stores the dismissal through the use case
 * before it closes the dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.extras.argOptional
import app.extras.with
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.PhoneIntentMaybe
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetNoReservationDialogUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.sendNoReservationsEmail
import mobile.wub.de.ModauApotheke.R

/**
 * Tells that the pharmacy takes no reservations through the app yet, and offers to call it or to
 * ask it by e-mail. Dismissed, it is not shown again until the pharmacy is changed.
 */
class ChangePharmacyDialog : BaseDialogFragment(R.layout.dialog_no_reservation) {

    /**
     * Not set in this class. The shown code reads getPhoneIntentUseCase and
     * noReservationDialogShownUseCase only in click handlers, so those two must be assigned before
     * the first tap.
     */
    lateinit var appPreferences: AppPreferences
    lateinit var deviceType: DeviceType
    lateinit var getPhoneIntentUseCase: PhoneIntentMaybe
    lateinit var noReservationDialogShownUseCase: ResetNoReservationDialogUseCase

    private val phone: String? by argOptional(KEY_PHONE)
    private val email: String? by argOptional(KEY_EMAIL)

    /**
     * Starts as an empty Disposable, so the first tap and onDestroy can dispose without a null
     * check.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.uiNoReservationCall).setOnClickListener {
            // Ends any earlier lookup first, so rapid taps leave only the latest one able to start
            // an activity.
            disposable.dispose()
            disposable = getPhoneIntentUseCase.unscheduledStream(phone)
                .ioMain()
                .subscribe({ startActivity(it) }, { logErrorWithThrowable("Problem with getting phone intent", it) })
        }
        view.findViewById<View>(ViewIds.uiNoReservationEmail).apply {
            // A missing or blank address hides the button, so its handler runs only with a real
            // address and orEmpty merely satisfies the non-null parameter.
            visibility = if (email.isNullOrBlank()) View.GONE else View.VISIBLE
            setOnClickListener { sendNoReservationsEmail(requireContext(), email.orEmpty()) {} }
        }
        view.findViewById<View>(ViewIds.uiNoReservationDismiss).setOnClickListener {
            noReservationDialogShownUseCase.setDialogDismissed(true)
            dismiss()
        }
    }

    override fun onDestroy() {
        // Ends a pending phone lookup so it cannot start an activity after the fragment is gone.
        disposable.dispose()
        super.onDestroy()
    }

    companion object {
        private const val KEY_PHONE = "KEY_PHONE"
        private const val KEY_EMAIL = "KEY_EMAIL"

        /**
         * Shows the dialog unless it, or another dialog, is already shown in [fm].
         */
        fun showIfNoOtherToShow(fm: FragmentManager, phone: String?, email: String?) {
            // Any DialogFragment among the manager's direct fragments blocks this one, including
            // an earlier ChangePharmacyDialog. Fragments nested in child managers are not checked.
            if (fm.fragments.none { it is androidx.fragment.app.DialogFragment }) {
                ChangePharmacyDialog().with(KEY_PHONE to phone, KEY_EMAIL to email)
                    .show(fm, ChangePharmacyDialog::class.java.name)
            }
        }
    }
}
