/*
 * Splits a pipe-separated string and keeps only segments of 6 to 8 digit characters as pzn
 * candidates.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import io.reactivex.Single
import java.util.concurrent.Callable

class PipeSeparatedPznParser() : IoMainSingle<List<String>, String> {

    override fun unscheduledStream(param: String): Single<List<String>> = Single.fromCallable(Callable {
        param.split("|").mapNotNull {
            when {
                // For "1234567|ab|12" only "1234567" survives; empty segments fail the length
                // check.
                it.length in 6..8 && it.isANumber -> it
                else -> null
            }
        }
    })

    private val String.isANumber: Boolean
        get() = toCharArray().all { it.isDigit() }

}
