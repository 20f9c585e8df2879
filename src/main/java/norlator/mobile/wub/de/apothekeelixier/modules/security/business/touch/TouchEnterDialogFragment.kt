/*
 * Runs one fingerprint session each time the dialog starts. onStart opens the session with a new
 * CancellationSignal, and onStop or the use-code button cancel it. Each Callback outcome goes to
 * the current TouchResultListener, which may be replaced or set to null while the dialog is shown.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import mobile.wub.de.ModauApotheke.R

/**
 * Asks for a fingerprint while it is shown; its button switches to the code dialog.
 */
class TouchEnterDialogFragment : BaseDialogFragment(R.layout.dialog_touch_enter) {

    lateinit var mFingerprintManager: FingerprintManagerCompat

    private var listener: TouchResultListener? = null
    private var cancellationSignal: CancellationSignal? = null

    fun setListener(listener: TouchResultListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close it; it ends only through its button or its owner.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.touch_use_code).setOnClickListener {
            stopSensor()
            listener?.onTouchCancel()
        }
    }

    override fun onStart() {
        super.onStart()
        val signal = CancellationSignal()
        cancellationSignal = signal
        // mFingerprintManager must be assigned before the dialog starts, since it is used here.
        mFingerprintManager.authenticate(null, 0, signal, Callback(signal), null)
    }

    override fun onStop() {
        stopSensor()
        super.onStop()
    }

    private fun stopSensor() {
        cancellationSignal?.cancel()
        cancellationSignal = null
    }

    /**
     * Each callback holds the signal of its own session, so an earlier cancelled session is
     * recognised even after a new one has started.
     */
    private inner class Callback(private val signal: CancellationSignal) : FingerprintManagerCompat.AuthenticationCallback() {

        override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
            listener?.onTouchResult(true)
        }

        /**
         * An unrecognised finger only updates the message, and the session goes on listening.
         */
        override fun onAuthenticationFailed() {
            view?.findViewById<TextView>(R.id.touch_message)?.setText(R.string.security_touch_not_recognized)
            listener?.onTouchResult(false)
        }

        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
            // The sensor stopped because this dialog cancelled it.
            if (signal.isCanceled) return
            // Lockout is passed on apart from the other errors.
            if (errMsgId == FINGERPRINT_ERROR_LOCKOUT) {
                listener?.onTouchLimitExceeded()
            } else {
                listener?.onTouchError(errString.toString())
            }
        }
    }

    private companion object {
        const val FINGERPRINT_ERROR_LOCKOUT = 7
    }
}
