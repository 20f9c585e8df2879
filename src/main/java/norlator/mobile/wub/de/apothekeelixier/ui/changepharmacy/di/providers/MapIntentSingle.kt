/*
 * Builds a maps intent from a pharmacy's latitude, longitude and name. Creation is deferred inside
 * fromCallable, so each subscription builds a new intent, and a thrown exception reaches the
 * Single as an error.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers

import android.content.Intent

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearch
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents

import io.reactivex.Single

class MapIntentSingle(
    private val intentActions: ExternalIntents
) : IoMainSingle<Intent, PharmacySearch> {
    override fun unscheduledStream(search: PharmacySearch): Single<Intent> {
        return Single.fromCallable {
            intentActions.createMapsIntent(search.latitude, search.longitude, search.name)
        }
    }
}
