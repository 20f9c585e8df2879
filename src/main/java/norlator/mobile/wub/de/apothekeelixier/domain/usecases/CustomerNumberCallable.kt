/*
 * Returns the same constant string on every call, reading no data.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import java.util.concurrent.Callable

internal object CustomerNumberCallable : Callable<String> {
    override fun call(): String = "1234567"
}
