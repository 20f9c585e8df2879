/*
 * Turns any error into false so onErrorReturn can end a Single normally.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection

import io.reactivex.functions.Function

internal object ErrorToFalseMapper : Function<Throwable, Boolean> {
    override fun apply(input: Throwable): Boolean {
        return false
    }
}
