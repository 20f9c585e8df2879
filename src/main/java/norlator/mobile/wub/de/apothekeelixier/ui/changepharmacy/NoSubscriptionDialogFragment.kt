/*
 * Shows a dialog that cannot be cancelled and offers two ways forward: calling the pharmacy or
 * opening the pharmacy search. The phone number comes from the fragment arguments that show
 * writes. The injected use case fetches the intent asynchronously. A single Disposable holds the
 * subscription, is replaced on each tap and is released in onDestroy.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.extras.argOptional
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.PhoneIntentMaybe
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchLauncher
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

class NoSubscriptionDialogFragment : BaseDialogFragment(R.layout.dialog_no_subscription) {

    /**
     * This is null when the argument is absent, and it is passed unchecked to the use case.
     */
    private val phoneNumber: String? by argOptional(KEY_PHARMACY_PHONE)

    private var disposable: Disposable = Disposables.empty()
    /**
     * Both lateinit fields must be assigned before a button is tapped, or reading them throws.
     */
    lateinit var getPhoneIntentUseCase: PhoneIntentMaybe
    lateinit var pharmacySearchSreen: PharmacySearchLauncher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false

        requireView().run {
            findViewById<TextView>(ViewIds.uiNoSubscriptionCall).setOnClickListener {
                startPhoneIntent(phoneNumber)
            }

            findViewById<TextView>(ViewIds.uiNoSubscriptionSelectPharmacy).setOnClickListener {
                pharmacySearchSreen.launch()
            }
        }
    }

    private fun startPhoneIntent(number: String?) {
        // Disposing the earlier request first means repeated taps leave only the newest
        // subscription running.
        disposable.dispose()
        disposable = getPhoneIntentUseCase.unscheduledStream(number)
            .ioMain()
            .subscribe(
                {
                    // On success the intent starts and the hosting activity finishes.
                    startActivity(it)
                    activity?.finish()
                },
                { logErrorWithThrowable("Problem with getting phone intent", it) }
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.run {
            // A transparent window background leaves only the inflated layout visible, without the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Stops a pending request so its callback cannot start an activity after the fragment is
        // destroyed.
        disposable.dispose()
        super.onDestroy()
    }

    companion object {
        private const val KEY_PHARMACY_PHONE = "KEY_PHARMACY_PHONE"

        fun show(fm: FragmentManager, phoneNumber: String) {
            fm.run {
                // The class name serves as the tag, so calling show again while this dialog is
                // already added does nothing.
                if (findFragmentByTag(NoSubscriptionDialogFragment::class.java.name) == null) {
                    NoSubscriptionDialogFragment().with(KEY_PHARMACY_PHONE to phoneNumber)
                        .show(fm, NoSubscriptionDialogFragment::class.java.name)
                }
            }
        }
    }
}
