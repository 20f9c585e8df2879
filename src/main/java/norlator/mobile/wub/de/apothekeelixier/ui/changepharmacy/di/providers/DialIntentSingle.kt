package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers

import android.content.Intent

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents

import io.reactivex.Single

/**
 * A use-case for creating a phone intent.
 */
class DialIntentSingle(
    private val intentActions: ExternalIntents
) : IoMainSingle<Intent, String> {

    /**
     * Creates a dial intent for the given [phone]
     */
    override fun unscheduledStream(phone: String): Single<Intent> {
        // Built per subscription, so an exception from createDialIntent is delivered as onError
        // rather than thrown to the caller.
        return Single.fromCallable {
            intentActions.createDialIntent(phone)
        }
    }
}
