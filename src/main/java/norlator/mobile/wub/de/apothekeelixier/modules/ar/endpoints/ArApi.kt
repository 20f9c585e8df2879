/*
 * Retrofit endpoint that returns the AR marker configuration as a Single.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import io.reactivex.Single
import retrofit2.http.GET

interface ArApi {
    @GET("ar/markers")
    fun getArConfig(): Single<ArConfig>
}
