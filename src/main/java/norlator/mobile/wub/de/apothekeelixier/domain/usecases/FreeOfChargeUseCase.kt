/*
 * Sets the free-of-charge flag on the in-memory user details model once the returned Completable
 * is subscribed; nothing changes before then.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel
import io.reactivex.Completable

class FreeOfChargeUseCase(
  private val inMemoryUserRepo: UserDetailsModel
) : IoMainCompletable<Boolean> {

  override fun unscheduledStream(freeOfChargeState: Boolean): Completable =
    Completable.fromAction { inMemoryUserRepo.freeOfCharge = freeOfChargeState }

}
