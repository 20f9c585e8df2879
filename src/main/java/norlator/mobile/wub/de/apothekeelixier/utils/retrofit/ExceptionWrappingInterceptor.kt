package norlator.mobile.wub.de.apothekeelixier.utils.retrofit

import java.io.IOException
import okhttp3.Interceptor

class ExceptionWrappingInterceptor : Interceptor {

    /**
     * Wrapping keeps the failure an IOException, so callers catching IOException still catch it.
     * A [RetrofitException] (HTTP 410) passes unwrapped: the start and the screens check for it.
     */
    override fun intercept(chain: Interceptor.Chain) = try {
        chain.proceed(chain.request())
    } catch (e: RetrofitException) {
        throw e
    } catch (e: IOException) {
        throw WrappedIOException(e)
    }
}
