/*
 * Emits the first open cart's id only on tablets; on other devices it completes empty without
 * loading any carts.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe0
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import io.reactivex.Maybe

class TabletFirstOpenCartIdMaybe(
    private val deviceType: DeviceType,
    private val firstOpenCartIdUseCase: FirstOpenCartIdMaybe
) : IoMainMaybe0<Long> {

    /**
     * The device check runs when unscheduledStream is called, not when the Maybe is subscribed.
     */
    override fun unscheduledStream(): Maybe<Long> = when {
        deviceType.isTablet -> firstOpenCartIdUseCase.unscheduledStream()
        else -> Maybe.empty()
    }
}
