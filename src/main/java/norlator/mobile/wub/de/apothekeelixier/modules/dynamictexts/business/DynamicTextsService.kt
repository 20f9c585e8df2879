/*
 * Declares the Retrofit GET call that fetches reservation texts as JSON and delivers the parsed
 * response as one RxJava value.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business

import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.domain.DynamicTextsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface DynamicTextsService {

    @Headers("Accept: application/json")
    @GET(" dynamicTexts/reservationTexts")
    fun getReservationTexts(): Single<DynamicTextsResponse>

}
