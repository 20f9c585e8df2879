package norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.endpoints

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.domain.PharmacyServiceResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface PharmacyServicesService {
    /**
     * The service catalogue of one pharmacy; customerNumber is put into the path segment.
     */
    @Headers("Accept: application/json")
    @GET("pharmacies/{customerNumber}/serviceCatalog")
    fun getPharmacyServiceCatalog(@Path("customerNumber") customerNumber: String): Single<PharmacyServiceResponse>
}
