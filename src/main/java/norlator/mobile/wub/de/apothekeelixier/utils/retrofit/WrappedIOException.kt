package norlator.mobile.wub.de.apothekeelixier.utils.retrofit

import java.io.IOException

/**
 * Thrown when the server answers a request with HTTP status 410 (Gone).
 */
class RetrofitException : IOException()

/**
 * Wraps an [IOException] that was thrown while a request was proceeding.
 */
class WrappedIOException : IOException {
    constructor() : super()
    /**
     * Keeps the original exception reachable as the cause.
     */
    constructor(cause: Throwable) : super(cause)
}
