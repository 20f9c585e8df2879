/*
 * Adapts a Kotlin function into an RxJava Consumer, forwarding each value unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) = function(it)
}
