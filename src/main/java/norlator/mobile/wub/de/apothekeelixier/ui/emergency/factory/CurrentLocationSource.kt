/*
 * Exposes CurrentLocationUseCase as an IoMainSingle0 of Location by returning the use case's
 * unscheduledStream directly, without adding or transforming anything.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory

import android.location.Location
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentLocationUseCase
import io.reactivex.Single

class CurrentLocationSource(private val userCurrentLocationUseCase: CurrentLocationUseCase)
    : IoMainSingle0<Location> {

    override fun unscheduledStream(): Single<Location> = userCurrentLocationUseCase.unscheduledStream()
}
