/*
 * Reports whether the leaflet conditions have been accepted, as stored in app preferences.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.Single

class GetLeafletsUseCase(
    private val appPreferences: AppPreferences
) : IoMainSingle0<Boolean> {

    override fun unscheduledStream(): Single<Boolean> =
        Single.fromCallable {
            // fromCallable delays the preference read until subscription, so each subscriber sees
            // the current value.
            appPreferences.isLeafletConditionsAccepted
        }
}
