/*
 * Reports AR availability as the Boolean emitted by the synchronizer's sync call, exposed as a
 * parameterless IoMainSingle0 use case with no further mapping.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.ar.detection.ArDataSynchronizer
import norlator.mobile.wub.de.apothekeelixier.ar.detection.MarkerDetector
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import io.reactivex.Single

class ArAvailabilityUseCase(
        private val arDownloader: ArDataSynchronizer,
        arDetector: MarkerDetector
) : IoMainSingle0<Boolean> {

    override fun unscheduledStream(): Single<Boolean> = arDownloader.sync()
}
