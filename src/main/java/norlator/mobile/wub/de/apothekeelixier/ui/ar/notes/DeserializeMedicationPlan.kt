/*
 * Parses an XML string into a MedicationPlan using a Simple XML Serializer.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.ar.models.MedicationPlan
import io.reactivex.Single
import org.simpleframework.xml.Serializer

class DeserializeMedicationPlan(
        private val serializer: Serializer
) : IoMainSingle<MedicationPlan, String> {

    /**
     * fromCallable defers the read until subscription, so a parse exception reaches the subscriber
     * as onError.
     */
    override fun unscheduledStream(param: String): Single<MedicationPlan> =
        Single.fromCallable { serializer.read(MedicationPlan::class.java, param) }
}
