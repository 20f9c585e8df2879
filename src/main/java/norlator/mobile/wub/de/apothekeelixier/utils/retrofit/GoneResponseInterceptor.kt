package norlator.mobile.wub.de.apothekeelixier.utils.retrofit

import okhttp3.Interceptor

/**
 * Throws [RetrofitException] when the server answers with HTTP status 410 (Gone).
 */
class GoneResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request()).also {
        // Only status 410 throws; every other response, including other error codes, passes
        // through unchanged.
        if (it.code == 410) {
            it.close()
            throw RetrofitException()
        }
    }
}
