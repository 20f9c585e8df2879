/*
 * Declares one Retrofit GET call: customerNumber fills the path segment, color goes in the query
 * string, and the parsed body arrives through an RxJava Single.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.magazines.endpoints

import norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain.MagazinesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MagazinesService {
    @GET("pharmacies/{customerNumber}/printMagazines")
    fun getMagazines(@Path("customerNumber") customerNumber: String,
                     @Query("color") color: String): Single<MagazinesResponse>
}
