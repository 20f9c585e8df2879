package norlator.mobile.wub.de.apothekeelixier.utils

/**
 * The server does not know the requested pharmacy (HTTP 404); [cause] is the original error.
 */
class NotFoundException(cause: Throwable) : Exception(cause)
