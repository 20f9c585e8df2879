/*
 * Sends one search string either to the PZN lookup or to the name search, depending on whether the
 * validator accepts it as a PZN; both paths end as a list of drugs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.PznValidator
import io.reactivex.Single

class SearchDrugsOrPznUseCase internal constructor(
        private val searchDrugsByNameUseCase: SearchDrugsByNameUseCase,
        private val searchDrugByPznUseCase: SearchDrugByPznUseCase,
        private val pznUtil: PznValidator) : IoMainSingle<List<Drug>, String> {

    /**
     * The check runs inside fromCallable, so it happens at subscription and an exception from the
     * validator becomes a stream error rather than a throw.
     */
    override fun unscheduledStream(query: String): Single<List<Drug>> =
            Single.fromCallable { pznUtil.isValidPzn(query) }
                    .flatMap { isPznQuery ->

                        if (isPznQuery) {
                            // A PZN lookup yields one drug, so it is wrapped in a one-element list
                            // to match the name-search type.
                            searchDrugByPznUseCase.unscheduledStream(query)
                                    .map { listOf(it) }
                        } else {
                            searchDrugsByNameUseCase.unscheduledStream(query)
                        }
                    }

}
