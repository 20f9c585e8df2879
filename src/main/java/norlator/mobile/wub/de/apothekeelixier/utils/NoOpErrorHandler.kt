/*
 * Error handler that accepts a message and ignores it; sendEmail's default.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

internal object NoOpErrorHandler : (String) -> Unit {
    override fun invoke(message: String) = Unit
}
