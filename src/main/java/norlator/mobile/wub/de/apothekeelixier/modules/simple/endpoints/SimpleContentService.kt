/*
 * Declares the Retrofit calls that load a pharmacy's imprint and privacy content, each returned as
 * an RxJava Single parsed from JSON, with the customer number placed into the request path.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.simple.endpoints

import norlator.mobile.wub.de.apothekeelixier.modules.simple.domain.ImprintResponse
import norlator.mobile.wub.de.apothekeelixier.modules.simple.domain.PrivacyResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface SimpleContentService {

    /**
     * Both requests send the same Accept and UrlSchema headers.
     */
    @Headers("Accept: application/json", "UrlSchema: https")
    @GET("pharmacies/{customerNumber}/imprint")
    fun getImprint(@Path("customerNumber") customerNumber: String): Single<ImprintResponse>

    @Headers("Accept: application/json", "UrlSchema: https")
    @GET("pharmacies/{customerNumber}/privacy")
    fun getPrivacy(@Path("customerNumber") customerNumber: String): Single<PrivacyResponse>
}
