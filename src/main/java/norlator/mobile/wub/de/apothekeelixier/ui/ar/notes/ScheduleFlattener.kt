/*
 * Turns a medication plan into an Observable that emits its schedules in iteration order, so that
 * flatMapObservable fans one plan out into its schedules.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.MedPlanSchedule
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.MedicationPlan
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ScheduleFlattener : Function<MedicationPlan, ObservableSource<out MedPlanSchedule>> {

    /**
     * A null schedules list emits nothing and then completes.
     */
    override fun apply(t: MedicationPlan): ObservableSource<out MedPlanSchedule> = Observable.fromIterable(t.schedules.orEmpty())

    companion object {
        val instance = ScheduleFlattener()
    }

}
