/*
 * Loads imprint and privacy text for a customer number, strips encoded line separators, caches
 * each success and turns failures into cached or fallback text. The order of the chain matters.
 * Caching runs after stripping, so the cache holds cleaned text. onErrorReturn comes last, so
 * errors from the service, the stripper or the cache write all become a fallback string instead of
 * an error.
 */
package norlator.mobile.wub.de.apothekeelixier.content.cache

import norlator.mobile.wub.de.apothekeelixier.modules.simple.domain.SimpleContent
import norlator.mobile.wub.de.apothekeelixier.modules.simple.endpoints.SimpleContentService
import io.reactivex.functions.Function
import io.reactivex.Single

class LegalContentRepository(
    private val simpleContentService: SimpleContentService,
    private val savePrivacy: PrivacyCacheWriter,
    private val saveImprint: ImprintCacheWriter,
    private val readImprint: ImprintErrorFallback,
    private val readPrivacy: PrivacyErrorFallback
) {

    fun loadImprint(customerNumber: String): Single<String> {
        return simpleContentService.getImprint(customerNumber)
            .map(LINE_SEPARATOR_STRIPPER)
            .doOnSuccess(saveImprint)
            .onErrorReturn(readImprint)
    }

    /**
     * Follows the same chain as loadImprint, with the privacy writer and fallback.
     */
    fun loadPrivacy(customerNumber: String): Single<String> {
        return simpleContentService.getPrivacy(customerNumber)
            .map(LINE_SEPARATOR_STRIPPER)
            .doOnSuccess(savePrivacy)
            .onErrorReturn(readPrivacy)
    }

    companion object {

        // Removes HTML-encoded line separators from the content.
        private val LINE_SEPARATOR_STRIPPER = object : Function<SimpleContent, String> {

            // Each entry is removed in turn from the same buffer.
            private val separators = arrayOf("&#8232;")

            // StringBuffer allows removal in place. For example, "x&#8232;y" becomes "xy".
            override fun apply(simpleContent: SimpleContent): String = StringBuffer(simpleContent.content).run {
                separators.forEach { separatorOrig ->
                    var n = indexOf(separatorOrig, 0)
                    while (n != -1) {
                        replace(
                            n,
                            n + separatorOrig.length,
                            ""
                        )
                        // Search again from n, not past it, because the text after the removed
                        // separator now starts at n. For example, "a&#8232;&#8232;b" finds index 1
                        // twice and becomes "ab".
                        n = indexOf(separatorOrig, n)
                    }
                }
                toString()
            }
        }
    }
}
