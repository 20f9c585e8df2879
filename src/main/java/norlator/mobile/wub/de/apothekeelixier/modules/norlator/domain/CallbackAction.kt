/*
 * Wraps a Kotlin lambda as an RxJava Action, invoking it on each run().
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import io.reactivex.functions.Action

internal class CallbackAction(private val callback: () -> Unit) : Action {
    override fun run() {
        callback.invoke()
    }
}
