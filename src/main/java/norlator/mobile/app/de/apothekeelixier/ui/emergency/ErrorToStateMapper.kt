/*
 * Maps errors from loading the device location to EmergencyState.LocationError instead of the
 * general Error.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import norlator.mobile.wub.de.apothekeelixier.ui.emergency.EmergencyState

internal object ErrorToStateMapper : (Throwable) -> EmergencyState {
    override fun invoke(it: Throwable) = EmergencyState.LocationError(it)
}
