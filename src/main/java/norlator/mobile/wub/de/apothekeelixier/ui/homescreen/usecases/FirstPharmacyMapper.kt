/*
 * Turns a list of emergency pharmacies into a Maybe of its first element, or an empty Maybe when
 * the list is empty. Its shape fits RxJava's flatMapMaybe.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

import java.util.concurrent.Callable

object FirstPharmacyMapper : Function<List<EmergencyPharmacy>, MaybeSource<out EmergencyPharmacy>> {

    private class FirstPharmacyCallable(
        private val emergencyPharmacies: List<EmergencyPharmacy>
    ) : Callable<EmergencyPharmacy> {

        /**
         * first() throws on an empty list, so apply only builds this callable after checking the
         * list.
         */
        override fun call(): EmergencyPharmacy = emergencyPharmacies.first()
    }

    override fun apply(emergencyPharmacies: List<EmergencyPharmacy>): MaybeSource<out EmergencyPharmacy> {
        return if (emergencyPharmacies.isNotEmpty()) {
            // fromCallable reads the element only when the Maybe is subscribed, not when apply
            // runs.
            Maybe.fromCallable(FirstPharmacyCallable(emergencyPharmacies))
        } else {
            Maybe.empty()
        }
    }
}
