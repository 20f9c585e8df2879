/*
 * Shared error handler for screen event subscriptions that logs each throwable under one fixed
 * message.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Logger.logDebugThrowable("WidgetController error", throwable)
    }
}
