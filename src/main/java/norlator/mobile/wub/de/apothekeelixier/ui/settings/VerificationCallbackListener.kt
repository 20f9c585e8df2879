/*
 * Adapts a Kotlin lambda to OnVerificationFinishedListener. It calls the lambda with true only
 * when all three reported flags are true.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import norlator.mobile.apothekeelixier.ui.commons.RepeatTextViewHelper.OnVerificationFinishedListener

class VerificationCallbackListener(val callback: (Boolean) -> Unit) : OnVerificationFinishedListener {
    override fun verificationFinished(problemOne: Boolean, problemTwo: Boolean, problemThree: Boolean) {
        callback(problemOne && problemTwo && problemThree)
    }
}
