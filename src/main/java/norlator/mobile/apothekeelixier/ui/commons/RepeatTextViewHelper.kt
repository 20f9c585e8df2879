package norlator.mobile.apothekeelixier.ui.commons

import android.widget.TextView

/**
 * Checks a text that must be typed twice, such as a new password: after each change the
 * listener learns whether the first entry is filled in, the second is filled in, and both agree.
 */
class RepeatTextViewHelper(
    private val first: TextView,
    private val second: TextView,
    private val listener: OnVerificationFinishedListener
) {

    interface OnVerificationFinishedListener {
        fun verificationFinished(problemOne: Boolean, problemTwo: Boolean, problemThree: Boolean)
    }

    init {
        first.addTextChangedListener(AfterTextChangedWatcher { verify() })
        second.addTextChangedListener(AfterTextChangedWatcher { verify() })
        verify()
    }

    private fun verify() {
        val one = first.text.toString()
        val two = second.text.toString()
        listener.verificationFinished(one.isNotEmpty(), two.isNotEmpty(), one == two)
    }
}
