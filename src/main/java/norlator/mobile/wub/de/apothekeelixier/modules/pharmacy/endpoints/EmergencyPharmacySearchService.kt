package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacySearchResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Pharmacies on emergency duty on a date (yyyy-MM-dd), within radius metres of a place given by
 * coordinates or by postal code.
 */
interface EmergencyPharmacySearchService {
    @GET("emergencyPharmacies")
    fun getEmergencyPharmacyList(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("date") date: String,
        @Query("radius") radius: Int,
        @Query("limit") limit: Int
    ): Single<EmergencyPharmacySearchResult>

    @GET("emergencyPharmacies")
    fun getEmergencyPharmacyList(
        @Query("postalCode") postalCode: String,
        @Query("date") date: String,
        @Query("radius") radius: Int,
        @Query("limit") limit: Int
    ): Single<EmergencyPharmacySearchResult>
}
