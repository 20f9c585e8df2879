/*
 * Records acceptance of the leaflet conditions in app preferences as a Completable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.Completable

class LeafletConditionsAcceptor(private val appPreferences: AppPreferences) :
    IoMainCompletable0 {

    override fun unscheduledStream(): Completable {
        // fromCallable defers the write until subscription and repeats it on each subscription.
        return Completable.fromCallable(appPreferences::acceptLeafletConditions)
    }
}
