package norlator.mobile.wub.de.apothekeelixier.ui.settings.profile

import io.reactivex.functions.Consumer

/** Adapts a Kotlin function to an Rx [Consumer]. */
internal class FunctionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    /**
     * Forwards each item unchanged; an exception from the callback propagates out of accept.
     */
    override fun accept(item: T) {
        callback(item)
    }
}
