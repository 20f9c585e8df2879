/*
 * Derives which knowledge sections to show from the current pharmacy's app configuration,
 * re-evaluated whenever the observed pharmacy emits. News and magazines depend only on their own
 * config flags, while herbs, adviser, glossary and laboratory also require the app not to be
 * universal. The list is then sorted with KnowledgeSectionComparator, so the order of the checks
 * does not decide display order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.isAdviceEnabled
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.isGlossaryEnabled
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.isHealingPlantsEnabled
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.isLaboFindingsEnabled
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeSection

class KnowledgeSectionSource(
    private val currentPharmacyUseCase: GetCurrentPharmacyUseCase
    , private val isAppUniversalUseCase:AppUniversalUseCase
) : IoMainSingle0<List<KnowledgeSection>> {

    override fun unscheduledStream() = currentPharmacyUseCase
        .observePharmacy()
        .map<List<KnowledgeSection>> {
            val appConfig = it.appConfig
            // Queried on each emission, so every pharmacy update also re-reads the universal flag.
            val isUniversal = isAppUniversalUseCase.isAppUniversal()

            // the universal app only offers news and magazines
            mutableListOf<KnowledgeSection>().apply {
                if (appConfig.news.enabled) {
                    this.add(KnowledgeSection.NEWS)
                }
                if (appConfig.printMagazines.previewEnabled) {
                    this.add(KnowledgeSection.MAGAZINES)
                }
                if (!isUniversal && appConfig.isHealingPlantsEnabled) {
                    this.add(KnowledgeSection.HERBS)
                }
                if (!isUniversal && appConfig.isAdviceEnabled ) {
                    this.add(KnowledgeSection.ADVISER)
                }
                if (!isUniversal && appConfig.isGlossaryEnabled) {
                    this.add(KnowledgeSection.GLOSSARY)
                }
                if (!isUniversal && appConfig.isLaboFindingsEnabled) {
                    this.add(KnowledgeSection.LABORATORY)
                }
            }.also {
                // sortWith sorts in place and also returns that same list as the mapped value; if
                // every flag is off, an empty list is emitted.
                it.sortWith(KnowledgeSectionComparator.INSTANCE)
            }
        }
}
