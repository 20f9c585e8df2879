/*
 * Shows the PIN dialog and passes the typed PIN to the result listener when OK is pressed. The
 * mode from the newInstance arguments picks the texts and hides reset and the attempt counter in
 * SETUP. In submit it also decides whether a PIN goes on at once or must be confirmed. Attempts
 * left arrive through setNumberOfTries and are reported back through getMaxAttempts.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pin

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityDialogFragment
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPresenterBase
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPresenterBase.DialogMode
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityStrategyResultListener
import app.extras.with
import mobile.wub.de.ModauApotheke.R

/**
 * PIN entry. Unlocking: the PIN goes to the listener, with the attempts left and a reset.
 * Setting up: a new PIN of at least [MIN_LENGTH] digits counts once it is entered twice the same.
 */
class PinEnterDialogFragment : SecurityDialogFragment() {

    private var numberOfTries = SecurityPresenterBase.maxPinAttempts
    private var firstPin: String? = null
    private var pinInput: EditText? = null
    private var message: TextView? = null

    private val dialogMode: DialogMode
        get() = requireArguments().getSerializable(EXTRA_MODE) as DialogMode

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_pin_enter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinInput = view.findViewById(R.id.pin_input)
        message = view.findViewById(R.id.security_message)
        bindViews(view.findViewById(R.id.security_attempts), view.findViewById(R.id.security_lock_overlay))
        val setup = dialogMode == DialogMode.SETUP
        message?.setText(if (setup) R.string.security_pin_new else R.string.security_pin_enter)
        view.findViewById<View>(R.id.security_reset).visibility = if (setup) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.security_attempts).visibility = if (setup) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.security_reset).setOnClickListener { showResetConfirmation() }
        view.findViewById<View>(R.id.security_cancel).setOnClickListener { notifyCancelled() }
        view.findViewById<View>(R.id.security_ok).setOnClickListener { submit(pinInput?.text.toString()) }
    }

    private fun submit(pin: String) {
        // Unlocking passes any PIN, even a short or empty one, straight on; the listener checks
        // it, and the field is not cleared here.
        if (dialogMode == DialogMode.AUTHENTICATE) {
            resultListener?.onResult(pin)
            return
        }
        val first = firstPin
        // Example in SETUP: "12" only shows the too-short text. "1234" is stored and a repeat is
        // asked for. "1234" again goes to onResult, while "5678" clears the first PIN so the next
        // entry starts over.
        when {
            pin.length < MIN_LENGTH -> message?.setText(R.string.security_pin_too_short)
            first == null -> {
                firstPin = pin
                message?.setText(R.string.security_pin_repeat)
            }
            first == pin -> resultListener?.onResult(pin)
            else -> {
                firstPin = null
                message?.setText(R.string.security_codes_differ)
            }
        }
        // Every SETUP entry, accepted or not, empties the field for the next one.
        resetInput()
    }

    fun setListener(listener: SecurityStrategyResultListener) {
        setResultListener(listener)
    }

    /**
     * Stored even before the view exists; the counter updates only while pinInput is set.
     */
    fun setNumberOfTries(numberOfTries: Int) {
        this.numberOfTries = numberOfTries
        if (pinInput != null) updateAttemptsLeft()
    }

    fun resetInput() {
        pinInput?.setText("")
    }

    override fun getMaxAttempts(): Int = numberOfTries

    override fun startAuthentication() {
        if (dialogMode == DialogMode.AUTHENTICATE) updateAttemptsLeft()
    }

    override fun onDestroyView() {
        // Dropping the views makes later calls skip UI work instead of touching a destroyed view.
        pinInput = null
        message = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_MODE = "EXTRA_MODE"
        /**
         * Fewest characters of a new PIN; checked in SETUP only.
         */
        const val MIN_LENGTH = 4

        fun newInstance(dialogMode: DialogMode): PinEnterDialogFragment =
            PinEnterDialogFragment().with(Pair(EXTRA_MODE, dialogMode))
    }
}
