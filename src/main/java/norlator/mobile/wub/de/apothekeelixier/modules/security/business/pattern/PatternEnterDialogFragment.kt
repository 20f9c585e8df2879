/*
 * Shows the pattern lock dialog and hands each accepted drawing, serialised to a string, to the
 * result listener. The mode from the newInstance arguments picks the texts and hides reset and the
 * attempt counter in SETUP. In submit it also decides whether a drawing goes on at once or must be
 * confirmed. Attempts left arrive through showWrongPattern and are reported back through
 * getMaxAttempts.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.zaldetec.asia.lib.connectpattern.ConnectPatternView
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityDialogFragment
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPresenterBase
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPresenterBase.DialogMode
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityStrategyResultListener
import app.extras.with
import mobile.wub.de.ModauApotheke.R

/**
 * Pattern entry; a pattern is handed on as the Gson JSON of its connected points. Setting up: a
 * pattern of at least [MIN_POINTS] points counts once it is drawn twice the same.
 */
class PatternEnterDialogFragment : SecurityDialogFragment() {

    /**
     * Must be assigned before the first drawing ends, since submit serialises with it; unassigned,
     * it throws.
     */
    lateinit var mGson: Gson

    /**
     * Starts at the full count, so a fresh dialog shows every attempt.
     */
    private var numberOfTries = SecurityPresenterBase.maxPinAttempts
    private var firstPattern: String? = null
    private var patternView: ConnectPatternView? = null
    private var message: TextView? = null

    /**
     * Read on each access; it throws when the fragment was made without the newInstance arguments.
     */
    private val dialogMode: DialogMode
        get() = requireArguments().getSerializable(EXTRA_MODE) as DialogMode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_pattern_enter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        message = view.findViewById(R.id.security_message)
        bindViews(view.findViewById(R.id.security_attempts), view.findViewById(R.id.security_lock_overlay))
        val setup = dialogMode == DialogMode.SETUP
        message?.setText(if (setup) R.string.security_pattern_new else R.string.security_pattern_enter)
        view.findViewById<View>(R.id.security_reset).visibility = if (setup) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.security_attempts).visibility = if (setup) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.security_reset).setOnClickListener { showResetConfirmation() }
        view.findViewById<View>(R.id.security_cancel).setOnClickListener { notifyCancelled() }
        patternView = view.findViewById<ConnectPatternView>(R.id.pattern_view).also {
            it.setOnConnectPatternListener(object : PatternListenerAdapter() {
                override fun onPatternStart() {}

                override fun onPatternConnected(result: ArrayList<Int>) {
                    submit(result)
                    // Cleared after each drawing so the next attempt starts empty.
                    it.reset()
                }
            })
        }
    }

    /**
     * Example in SETUP: drawing [0, 1, 2] only shows the too-short text. Drawing [0, 1, 2, 4]
     * stores the JSON "[0,1,2,4]" and asks for a repeat. The same points again go to onResult,
     * while any other drawing of four or more points clears the first and starts over. The length
     * check comes first, so short drawings never reach the listener in either mode.
     */
    private fun submit(points: List<Int>) {
        val pattern = mGson.toJson(points)
        val first = firstPattern
        when {
            points.size < MIN_POINTS -> message?.setText(R.string.security_pattern_too_short)
            dialogMode == DialogMode.AUTHENTICATE -> resultListener?.onResult(pattern)
            first == null -> {
                firstPattern = pattern
                message?.setText(R.string.security_pattern_repeat)
            }
            first == pattern -> resultListener?.onResult(pattern)
            else -> {
                firstPattern = null
                message?.setText(R.string.security_codes_differ)
            }
        }
    }

    fun setListener(listener: SecurityStrategyResultListener) {
        setResultListener(listener)
    }

    /**
     * The count is kept even while the view is gone; the text and counter change only while
     * patternView exists.
     */
    fun showWrongPattern(numberOfTries: Int) {
        this.numberOfTries = numberOfTries
        if (patternView != null) {
            message?.setText(R.string.security_pattern_wrong)
            updateAttemptsLeft()
        }
    }

    override fun getMaxAttempts(): Int = numberOfTries

    override fun startAuthentication() {
        if (dialogMode == DialogMode.AUTHENTICATE) updateAttemptsLeft()
    }

    override fun onDestroyView() {
        // Dropping the views makes later calls from outside skip their UI work.
        patternView = null
        message = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_MODE = "EXTRA_MODE"
        /**
         * Fewest connected points; it is checked before the mode, so it applies in both modes.
         */
        const val MIN_POINTS = 4

        fun newInstance(dialogMode: DialogMode): PatternEnterDialogFragment =
            PatternEnterDialogFragment().with(Pair(EXTRA_MODE, dialogMode))
    }
}
