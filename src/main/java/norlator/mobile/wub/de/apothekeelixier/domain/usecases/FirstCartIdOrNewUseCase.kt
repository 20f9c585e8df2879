package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CreateOpenCartSingle
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.FirstOpenCartIdMaybe
import io.reactivex.Single

/**
 * Both source streams are created anew on each call to unscheduledStream and joined through y.
 */
class FirstCartIdOrNewUseCase(
  private val newCartUseCase: CreateOpenCartSingle,
  private val firstOpenCartIdUseCase: FirstOpenCartIdMaybe
) : IoMainSingle0<Long> {
  // Falls back to creating a new cart when no open cart id is found
  override fun unscheduledStream(): Single<Long> =
    firstOpenCartIdUseCase.unscheduledStream().switchIfEmpty(newCartUseCase.unscheduledStream())
}
