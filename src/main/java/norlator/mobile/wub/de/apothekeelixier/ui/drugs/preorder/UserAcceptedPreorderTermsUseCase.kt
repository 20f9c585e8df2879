/*
 * Wraps a call to the preference store's resetPrimaryState in a Completable, which completes once
 * that call returns and errors if it throws.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.persistence.preferences.PreferenceFlagsStore
import io.reactivex.Completable

class UserAcceptedPreorderTermsUseCase(
        private val appAppPreferences: PreferenceFlagsStore
) : IoMainCompletable0 {

    override fun unscheduledStream(): Completable =
            Completable.fromCallable(appAppPreferences::resetPrimaryState)
}
