package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition

/**
 * A parameterless Observable contract that emits NorlatorPosition values.
 */
interface ObserveNorlatorPositionUseCase : IoMainObservable0<NorlatorPosition>
