/*
 * Retrofit call that fetches pharmacy locations filtered by cooperation IDs. @Streaming hands the
 * body to the converter as it arrives, without buffering it first.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface PharmacyLocationsService {

    @GET("pharmacies/locations")
    @Streaming
    fun getPharmaciesLocations(@Query("cooperationId") cooperationIds: List<String?>):
            Single<PharmacyLocationsResponse>

}
