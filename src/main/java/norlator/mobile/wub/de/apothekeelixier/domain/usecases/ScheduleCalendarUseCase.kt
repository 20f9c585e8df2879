/*
 * Also extends IoMainCompletable0 with no members, so it can be implemented apart from
 * ScheduleAlarmsUseCase.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0

interface ScheduleCalendarUseCase : IoMainCompletable0
