/*
 * Passes a magazines request straight through to the service and returns its Single unchanged, so
 * callers decide when it runs and on which scheduler.
 */
package norlator.mobile.wub.de.apothekeelixier.magazines

import norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain.MagazinesResponse
import norlator.mobile.wub.de.apothekeelixier.modules.magazines.endpoints.MagazinesService

import io.reactivex.Single

class MagazinesRepository(private val magazinesService: MagazinesService) {

    fun fetchMagazines(customerCode: String, buttonColor: String): Single<MagazinesResponse> {
        return magazinesService.getMagazines(customerCode, buttonColor)
    }

}
