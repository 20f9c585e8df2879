/*
 * Wraps a Kotlin lambda as an RxJava Consumer that passes each value to it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget

import io.reactivex.functions.Consumer

private class FunctionConsumer(
    private val callback: (arg: Any) -> Unit
) : Consumer<Any> {

    override fun accept(t: Any) {
        callback(t)
    }

}
