/*
 * Reduces each emitted pharmacy to whether its app configuration enables language selection,
 * giving a Boolean stream that follows pharmacy changes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase

class LanguageSelectionSource(
    private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase
) : IoMainSingle0<Boolean> {

    override fun unscheduledStream() = getCurrentPharmacyUseCase
        .observePharmacy()
        .map { it.appConfig.languageSelection.enabled }
}
