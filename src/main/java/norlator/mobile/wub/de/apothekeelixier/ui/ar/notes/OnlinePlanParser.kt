/*
 * Parses a raw medication plan string into found items, but only while the device is online,
 * trying XML first, then CSV, and failing with a ParseException if both fail. When offline, the
 * stream fails with WrappedIOException without attempting either parse.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IsOnlineUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.FoundMedicationPlanItems
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.WrappedIOException
import io.reactivex.Single
import java.text.ParseException

class OnlinePlanParser(private val checkIsOnlineUseCase: IsOnlineUseCase,
                       private val parseAsXmlUseCase: XmlMedicationPlanParser,
                       private val parseAsCSVUseCase: ParseCsvToFoundItemsUseCase) : IoMainSingle<FoundMedicationPlanItems, String> {

    override fun unscheduledStream(param: String): Single<FoundMedicationPlanItems> = checkIsOnlineUseCase.unscheduledStream()
            .flatMap { isOnline ->
                when {
                    // The CSV fallback replaces any XML error, and the last fallback replaces any
                    // CSV error, so neither original cause is carried into the ParseException,
                    // whose error offset is 0.
                    isOnline -> parseAsXmlUseCase.unscheduledStream(param)
                            .onErrorResumeNext(parseAsCSVUseCase.unscheduledStream(param))
                            .onErrorResumeNext(Single.error(ParseException("Could not parse $param as XML nor CSV", 0)))
                    else -> Single.error(WrappedIOException())
                }
            }

}
