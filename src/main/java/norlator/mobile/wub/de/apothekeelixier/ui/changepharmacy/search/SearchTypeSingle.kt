/*
 * Sorts a free-text pharmacy search input into zip-code, key-code or name search. The regex checks
 * run lazily inside a Callable when the Single is subscribed, and no schedulers are applied here.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearchType

import io.reactivex.Single

import java.util.concurrent.Callable
import java.util.regex.Pattern

class SearchTypeSingle : IoMainSingle<PharmacySearchType, String> {

    override fun unscheduledStream(param: String): Single<PharmacySearchType> {
        return Single.fromCallable(SearchTypeCallable(param))
    }

    private class SearchTypeCallable(private val input: String) : Callable<PharmacySearchType> {

        override fun call(): PharmacySearchType {
            val isZipCode =
                    zipCodePattern.matcher(input).matches()
            val isKeyCode =
                    keyCodePattern.matcher(input).matches()
            // The two patterns cannot both match, because they need different lengths. Examples:
            // "12345" is a zip code, "1234" or "ab12" is a key code, and "Berlin" or " 12345" is a
            // name search.
            return when {
                isZipCode -> PharmacySearchType.BY_ZIP_CODE
                isKeyCode -> PharmacySearchType.BY_KEY_CODE
                else -> PharmacySearchType.BY_NAME
            }
        }
    }

    companion object {

        /**
         * Exactly four ASCII letters or digits, anchored, so surrounding whitespace makes the
         * input fail this check.
         */
        private val keyCodePattern =
                Pattern.compile("^[a-zA-Z0-9]{4}$")

        private val zipCodePattern =
                Pattern.compile("^[0-9]{5}$")
    }
}
