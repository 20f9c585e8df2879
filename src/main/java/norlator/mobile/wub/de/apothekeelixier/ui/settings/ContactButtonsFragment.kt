/*
 * Shows call and e-mail buttons for the pharmacy that PharmacyManager emits. onViewCreated
 * subscribes to that stream through ioMain. Each emitted pharmacy sets both buttons' visibility
 * and click listeners again, so a later emission replaces the earlier handlers. Errors are only
 * logged. The subscription is kept in pharmacyDisposable and ended in onDestroyView.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import norlator.mobile.wub.de.apothekeelixier.common.EventBus
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.dialPhone
import norlator.mobile.wub.de.apothekeelixier.utils.sendPharmacyEmail
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * Call and e-mail buttons for the pharmacy; each shows only when the pharmacy has that contact.
 */
class ContactButtonsFragment : BaseFragment(R.layout.fragment_contact_buttons) {

    @Inject
    lateinit var eventManager: EventBus

    @Inject
    lateinit var pharmacyManager: PharmacyManager

    /**
     * Starts out disposed, so disposing it is harmless before any subscription exists.
     */
    private var pharmacyDisposable = Disposables.disposed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val call = view.findViewById<View>(R.id.call_pharmacy)
        val email = view.findViewById<View>(R.id.email_pharmacy)
        // Both contact helpers get this to report failures, which appear as a short toast.
        val showError: (String) -> Unit = { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        pharmacyDisposable = pharmacyManager.pharmacy
            .ioMain()
            .subscribe({ pharmacy ->
                call.visibility = if (pharmacy.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
                email.visibility = if (pharmacy.email.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The !! does not fail in practice: when phone is null or empty the button is GONE
                // and cannot be clicked.
                call.setOnClickListener { dialPhone(requireContext(), pharmacy.phone!!, showError) }
                email.setOnClickListener { sendPharmacyEmail(requireContext(), pharmacy, showError) }
            }, { Logger.logDebugThrowable("Pharmacy for the contact buttons", it) })
    }

    override fun onDestroyView() {
        // Disposed before super, so no late emission touches views that are being torn down.
        pharmacyDisposable.dispose()
        super.onDestroyView()
    }
}
