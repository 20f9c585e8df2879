/*
 * Retrofit endpoints for a pharmacy's layout resource, where HEAD checks it without a body and GET
 * streams it.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.endpoints

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Path
import retrofit2.http.Streaming

interface LayoutStorageApi
{
    @HEAD("pharmacies/{customerNumber}/layout")
    fun checkAppStyle(@Path("customerNumber") customerNumber: String?): Single<Response<Void>>

    // With @Streaming the body is not buffered, so the caller must read and close it.
    @GET("pharmacies/{customerNumber}/layout")
    @Streaming
    fun getAppStyle(@Path("customerNumber") customerNumber: String?): Single<Response<ResponseBody>>
}
