package norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue

import io.reactivex.functions.Consumer

/**
 * implementation of Consumer as Function reference
 */
internal class FunctionConsumer(private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    /**
     * Adapts a Kotlin function to an RxJava Consumer; the function's result is discarded.
     */
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
