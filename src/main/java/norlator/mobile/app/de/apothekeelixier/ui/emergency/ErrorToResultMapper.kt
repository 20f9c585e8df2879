/*
 * Maps any error to EmergencyState.Error, the default mapping for handleError in the view model.
 */
package norlator.mobile.app.de.apothekeelixier.ui.emergency

import norlator.mobile.wub.de.apothekeelixier.ui.emergency.EmergencyState

internal object ErrorToResultMapper : (Throwable) -> EmergencyState.Error {
    override fun invoke(it: Throwable) = EmergencyState.Error(it)
}
