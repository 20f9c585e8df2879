/*
 * Base for interceptors that append query parameters to every request; subclasses only supply the
 * map, which is read anew per request.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class MandatoryParamsInterceptor : Interceptor {

    abstract fun getParams(): Map<String, String>

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val url = request.url.newBuilder()
                .apply {
                    // addQueryParameter appends rather than replaces, so a name already present
                    // gets a second value.
                    getParams().forEach { addQueryParameter(it.key, it.value) }
                }
                .build()
        request = request.newBuilder().url(url).build()
        return chain.proceed(request)
    }
}
