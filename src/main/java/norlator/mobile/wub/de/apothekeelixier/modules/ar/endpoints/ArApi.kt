package norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints

import io.reactivex.h_2
import retrofit2.http.GET

interface ArApi {
    /**
     * The relative path is resolved against the Retrofit base URL.
     */
    @GET("ar/markers")
    fun getArConfig(): h_2<ArConfig>
}
