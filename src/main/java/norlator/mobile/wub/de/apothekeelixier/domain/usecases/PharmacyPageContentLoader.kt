/*
 * Loads legal page text for the current pharmacy. It first waits for the pharmacy details, then
 * requests imprint or privacy content keyed by that pharmacy's customer number.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.content.cache.LegalContentRepository
import norlator.mobile.wub.de.apothekeelixier.ui.settings.content.ContentType
import io.reactivex.Single

class PharmacyPageContentLoader(private val simpleContentManager: LegalContentRepository,
                                private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase) : IoMainSingle<String, ContentType> {
    override fun unscheduledStream(param: ContentType): Single<String> =
        getCurrentPharmacyUseCase.observePharmacy().flatMap {
            // The when is exhaustive over ContentType, so a new type will not compile until it
            // gets a branch here.
            when (param) {
                ContentType.IMPRINT -> simpleContentManager.loadImprint(it.customerNumber)
                ContentType.PRIVACY -> simpleContentManager.loadPrivacy(it.customerNumber)
            }
        }

}
