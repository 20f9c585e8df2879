package norlator.mobile.wub.de.apothekeelixier.utils

/**
 * The pharmacy's data is being renewed on the server; the start shows the upgrade screen.
 */
class RefreshingException : Exception()
