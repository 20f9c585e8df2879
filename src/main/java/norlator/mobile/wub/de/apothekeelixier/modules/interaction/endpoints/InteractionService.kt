package norlator.mobile.wub.de.apothekeelixier.modules.interaction.endpoints

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Interaction check of the publisher's drug API. Retrofit repeats `pzn` once per element.
 */
interface InteractionService {
    @GET("/drug/v2/interactions")
    @Headers("Accept: application/json")
    fun getInteractions(@Query("pzn") pzns: List<String>): Single<InteractionResponse>
}
