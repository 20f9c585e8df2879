/*
 * Declares the Retrofit calls for looking up pharmacies. Four variants hit the same pharmacies
 * endpoint with different filters (location plus radius, name, postal code, or code), and one
 * fetches details under pharmacies/{customerNumber}. Each returns an RxJava Single, so the request
 * runs only on subscription and emits one parsed response or an error.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetailsResponse
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearchResponseEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PharmacySearchService {
    /**
     * Each element of cooperationIds becomes its own repeated cooperationId query parameter, and
     * null elements are left out.
     */
    @GET("pharmacies")
    fun getPharmaciesByLocation(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int,
        @Query("cooperationId") cooperationIds: List<String?>
    ): Single<PharmacySearchResponseEntity>

    @GET("pharmacies")
    fun getPharmaciesByName(
        @Query("name") name: String,
        @Query("cooperationId") cooperationIds: List<String?>
    ): Single<PharmacySearchResponseEntity>

    @GET("pharmacies")
    fun getPharmaciesByPostalCode(
        @Query("postalCode") postalCode: String,
        @Query("cooperationId") cooperationIds: List<String?>
    ): Single<PharmacySearchResponseEntity>

    @GET("pharmacies/{customerNumber}")
    fun getPharmacyDetails(@Path("customerNumber") customerNumber: String): Single<PharmacyDetailsResponse>

    @GET("pharmacies")
    fun getPharmaciesByCode(
        @Query("code") code: String
    ): Single<PharmacySearchResponseEntity>
}
