/*
 * Searches drugs by name through the drug manager and returns only the results list, as the
 * IoMainSingle contract requires.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import io.reactivex.Single

class SearchDrugsByNameUseCase(private val drugManager: DrugManager) : IoMainSingle<List<Drug>, String> {

    /**
     * The manager is always called with a fixed 1 as its second argument, and no scheduler is
     * applied in this stream.
     */
    override fun unscheduledStream(query: String): Single<List<Drug>> =
            drugManager.findDrugByName(query, 1)
                    .map { it.results }

}
