/*
 * Sets Accept-Encoding and User-Agent to empty values on every request; since the headers are then
 * present, OkHttp adds neither its own gzip Accept-Encoding nor its default User-Agent.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import okhttp3.Interceptor
import okhttp3.Response

object BlankHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val blankRequest = chain.request()
                .newBuilder()
                .header("Accept-Encoding", "")
                .header("User-Agent", "")
                .build()
        return chain.proceed(blankRequest)
    }
}
