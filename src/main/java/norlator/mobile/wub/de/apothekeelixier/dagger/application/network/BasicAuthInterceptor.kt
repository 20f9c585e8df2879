/*
 * Adds HTTP Basic authentication to each request, building the header from username and password
 * anew on every call; header() replaces an Authorization value set earlier rather than adding a
 * second one.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

open class BasicAuthInterceptor(private val username: String, private val password: String) : Interceptor {

    private fun buildCredentials() = Credentials.basic(username, password)

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request()
                .newBuilder()
                .header("Authorization", buildCredentials())
                .build()

        return chain.proceed(newRequest)
    }
}
