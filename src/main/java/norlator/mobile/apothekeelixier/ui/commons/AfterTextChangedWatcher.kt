package norlator.mobile.apothekeelixier.ui.commons

import android.text.Editable
import android.text.TextWatcher

/**
 * Convenience implementation of #TextWatcher - calls the provided lambda
 * [afterTextChangedLambda] whenever #afterTextChanged() is called.
 */
open class AfterTextChangedWatcher(
        private val afterTextChangedLambda: (Editable?) -> Unit = NoOpEditableAction.DEFAULT
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // NO-OP
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // NO-OP
    }

    /**
     * Passes every change, including a null Editable, straight to the lambda. The other two
     * callbacks do nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        afterTextChangedLambda(s);
    }

    /**
     * No-op default for [afterTextChangedLambda]
     */
    private object NoOpEditableAction {

        /**
         * Ignores its argument, so a watcher built without a lambda has no effect.
         */
        val DEFAULT = { editable: Editable? -> Unit }
    }
}
