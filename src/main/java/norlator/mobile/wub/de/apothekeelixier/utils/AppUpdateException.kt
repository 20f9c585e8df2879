package norlator.mobile.wub.de.apothekeelixier.utils

/**
 * This app version has to be updated before it can go on; the start shows the upgrade screen.
 */
class AppUpdateException : Exception()
