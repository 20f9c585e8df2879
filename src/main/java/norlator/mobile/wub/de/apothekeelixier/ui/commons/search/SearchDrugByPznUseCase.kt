package norlator.mobile.wub.de.apothekeelixier.ui.commons.search

import io.reactivex.Single
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug

/**
 * Asks the publisher for the drug with the given pzn. An unknown pzn ends in the service's error.
 */
class SearchDrugByPznUseCase(private val drugManager: DrugManager) : IoMainSingle<Drug, String> {

    override fun unscheduledStream(param: String): Single<Drug> = drugManager.getDrug(param)
}
