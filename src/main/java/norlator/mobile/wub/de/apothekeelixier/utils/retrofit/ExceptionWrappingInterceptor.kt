package norlator.mobile.wub.de.apothekeelixier.utils.retrofit

import java.io.IOException
import okhttp3.Interceptor

class ExceptionWrappingInterceptor : Interceptor {

    /**
     * Wrapping keeps the failure an IOException, so callers catching IOException still catch it.
     */
    override fun intercept(chain: Interceptor.Chain) = try {
        chain.proceed(chain.request())
    } catch (e: IOException) {
        throw WrappedIOException(e)
    }
}
