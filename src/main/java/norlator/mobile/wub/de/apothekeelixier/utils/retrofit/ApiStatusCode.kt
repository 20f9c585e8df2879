package norlator.mobile.wub.de.apothekeelixier.utils.retrofit

import retrofit2.HttpException

/**
 * HTTP status codes of the server's answers that callers tell apart.
 */
enum class ApiStatusCode(val code: Int) {
    NOT_FOUND(404)
}

/**
 * Returns the status code of the server's answer behind [throwable], or null when it is no
 * [HttpException] or its code is not one of [ApiStatusCode].
 */
fun mapToStatusCode(throwable: Throwable): ApiStatusCode? =
        (throwable as? HttpException)?.let { ex -> ApiStatusCode.values().firstOrNull { it.code == ex.code() } }
