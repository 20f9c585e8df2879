/*
 * Produces a dial intent for a phone number only when the number is present and some activity
 * resolves it under MATCH_DEFAULT_ONLY. The intent itself comes from DialIntentSingle's
 * unscheduled stream.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers

import android.content.Intent
import android.content.pm.PackageManager

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe

import io.reactivex.Maybe

class PhoneIntentMaybe(
    private val packageManager: PackageManager,
    private val createPhoneIntentUseCase: DialIntentSingle
) : IoMainMaybe<String?, Intent> {
    override fun unscheduledStream(phone: String?): Maybe<Intent> {
        // A null number completes empty at once, without building an intent or querying the
        // PackageManager.
        return if (phone == null) {
            Maybe.empty()
        } else {
            createPhoneIntentUseCase.unscheduledStream(phone)
                .flatMapMaybe { intent: Intent ->
                    if (packageManager.resolveActivity(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        ) != null
                    ) {
                        Maybe.just(intent)
                    } else {
                        Maybe.empty<Intent>()
                    }
                }
        }
    }
}
