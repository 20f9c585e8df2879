/*
 * Turns every value on the import event bus into a new user load, whether it is true or false, and
 * emits each loaded User. An error from any load ends the whole stream.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.data

import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserProvider
import io.reactivex.Observable
import io.reactivex.processors.FlowableProcessor

class ImportedUserSource(
    private val importEventBus: FlowableProcessor<Boolean>,
    private val loadOrderDataUseCase: UserProvider
) {
    fun observeImportedUsers(): Observable<User> = importEventBus
        .toObservable()
        .flatMapSingle { loadOrderDataUseCase.start() }
}
