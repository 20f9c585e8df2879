/*
 * Retrofit endpoints for the magazine listing and single issue archives; @Streaming leaves the
 * archive body unbuffered so it can be read incrementally, and the second getIssue overload adds a
 * byteOffset request header.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueListResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Streaming

interface IssueService {
    @GET("digitalMagazines")
    fun getIssueList(): Single<IssueListResponse>

    @Streaming
    @GET("digitalMagazines/{issueId}")
    fun getIssue(@Path("issueId") issueId: String): Call<ResponseBody>

    @Streaming
    @GET("digitalMagazines/{issueId}")
    fun getIssue(@Path("issueId") issueId: String, @Header("byteOffset") byteOffset: Int): Call<ResponseBody>
}
