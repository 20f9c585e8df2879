/*
 * Pairs the items mapped from one schedule with the shortfall between that schedule's entry count
 * and the item count, as FoundMedicationPlanItems.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.FoundMedicationPlanItems
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.MedPlanSchedule
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import io.reactivex.functions.Function

/**
 * Holds a single schedule, so each schedule needs its own instance, which is how
 * XmlMedicationPlanParser creates it.
 */
class PlanItemsMapper(private val schedule: MedPlanSchedule) : Function<List<Item>, FoundMedicationPlanItems> {

    /**
     * Schedule entry count minus item count, floored at 0: 5 and 3 give 2; 3 and 5 give 0.
     */
    override fun apply(items: List<Item>) = FoundMedicationPlanItems((schedule.items.orEmpty().size - items.size).coerceAtLeast(0), items)

}
