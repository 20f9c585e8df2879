/*
 * Turns a pipe-separated PZN string into FoundMedicationPlanItems. The parser yields a PZN list,
 * and each PZN is looked up as a drug Item. The results are split into a count of misses and a
 * list of hits.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.FoundMedicationPlanItems
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.Observable

class ParseCsvToFoundItemsUseCase(
        private val parseCSVSTringToPznsUseCase: PipeSeparatedPznParser,
        private val getDrugByPznAsItemUseCase: GetDrugByPznAsItemUseCase
) : IoMainSingle<FoundMedicationPlanItems, String> {

    /**
     * A failed lookup becomes Item.NULL_ITEM, so one unknown PZN does not fail the whole list.
     */
    private fun findByPzn(pzn: String) =
        getDrugByPznAsItemUseCase.unscheduledStream(pzn).onErrorReturnItem(Item.NULL_ITEM)

    /**
     * flatMapSingle can emit results in completion order, so found items need not follow PZN
     * order. For example, three PZNs with one failed lookup give a count of 1 and two items.
     */
    override fun unscheduledStream(csvString: String) =
        parseCSVSTringToPznsUseCase.unscheduledStream(csvString).flatMap { pzns ->
            Observable.fromIterable(pzns).flatMapSingle(::findByPzn).toList()
        }.map { items ->
            // PZNs without a matching drug are only counted, not listed
            FoundMedicationPlanItems(
                    items.count { it == Item.NULL_ITEM },
                    items.filter { it != Item.NULL_ITEM })
        }
}
