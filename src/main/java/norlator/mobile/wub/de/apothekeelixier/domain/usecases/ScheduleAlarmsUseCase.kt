/*
 * Adds no members. It only gives IoMainCompletable0 a separate type to implement.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0

interface ScheduleAlarmsUseCase : IoMainCompletable0
