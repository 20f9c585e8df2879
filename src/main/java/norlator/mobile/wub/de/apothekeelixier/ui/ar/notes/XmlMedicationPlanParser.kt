package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.FoundMedicationPlanItems

class XmlMedicationPlanParser(private val deserializeXmlUseCase: DeserializeMedicationPlan,
                              private val scheduleToItemUseCase: ScheduleItemsUseCase,
                              private val foundMedPlansReductor: MergeFoundMedicationPlanItems) : IoMainSingle<FoundMedicationPlanItems, String> {

    /**
     * Each schedule of each deserialized plan is mapped to items; flatMapSingle may deliver those
     * results in completion order, and with no schedules the result is
     * FoundMedicationPlanItems.EMPTY.
     */
    override fun unscheduledStream(rawXml: String) =
            deserializeXmlUseCase.unscheduledStream(rawXml)
                    .flatMapObservable(ScheduleFlattener.instance)
                    .flatMapSingle { schedule ->
                        scheduleToItemUseCase.unscheduledStream(schedule)
                                .map(PlanItemsMapper(schedule))
                    }
                    .reduce(FoundMedicationPlanItems.EMPTY, foundMedPlansReductor)

}
