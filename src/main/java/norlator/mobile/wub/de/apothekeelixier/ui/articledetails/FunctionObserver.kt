/*
 * Adapts a lambda to a LiveData Observer, passing each value straight through.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.articledetails

import androidx.lifecycle.Observer

private class FunctionObserver(private val call: (Any?) -> Any) : Observer<Any> {
    override fun onChanged(t: Any?) {
        call(t)
    }
}
