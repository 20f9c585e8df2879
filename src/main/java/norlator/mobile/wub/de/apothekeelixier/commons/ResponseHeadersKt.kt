/*
 * Retrofit response extensions that find a header value by name ignoring case, returning null when
 * no header name matches.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import retrofit2.Response

fun Response<*>.getHeader(headerName: String) = findHeader(headerName)

fun <T> Response<T>.findHeader(name: String): String? {
    val names = headers().names() ?: emptySet<String>()
    return names.firstOrNull { it.equals(name, ignoreCase = true) }?.let { headers().get(it) }
}
