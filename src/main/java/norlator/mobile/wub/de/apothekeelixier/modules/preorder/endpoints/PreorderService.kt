/*
 * Declares the Retrofit call that posts an order request as JSON to the mail API, with the API key
 * and a version query parameter that defaults to 2.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.endpoints

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.OrderRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PreorderService {
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/mail-api/order")
    fun sendOrders(
        @Query("apiKey") apiKey: String,
        @Query("version") version: Int = 2,
        @Body request: OrderRequest
    ): Completable
}
