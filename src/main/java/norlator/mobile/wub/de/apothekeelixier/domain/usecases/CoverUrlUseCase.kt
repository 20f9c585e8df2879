/*
 * Emits the cover image URL that backendUrl builds from a fixed address; the callable runs on each
 * subscription, not at construction.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.backendUrl
import io.reactivex.Single

class CoverUrlUseCase : IoMainSingle0<String> {

  override fun unscheduledStream(): Single<String> =
    Single.fromCallable { backendUrl("https://covers.example/cover/current/3d/small/au.png") }

}
