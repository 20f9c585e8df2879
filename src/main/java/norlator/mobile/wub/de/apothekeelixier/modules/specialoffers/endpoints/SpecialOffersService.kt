/*
 * Retrofit endpoint that requests JSON from pharmacies/{customerNumber}/offers, with the customer
 * number substituted into the path. It emits the parsed SpecialOffersResponse once, as a Single.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.endpoints

import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.SpecialOffersResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface SpecialOffersService {
    @Headers("Accept: application/json")
    @GET("pharmacies/{customerNumber}/offers")
    fun getOffers(@Path("customerNumber") customerNumber: String) : Single<SpecialOffersResponse>
}
