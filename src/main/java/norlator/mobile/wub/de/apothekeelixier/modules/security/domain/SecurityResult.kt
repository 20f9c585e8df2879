package norlator.mobile.wub.de.apothekeelixier.modules.security.domain

/**
 * Outcome of a lock prompt: unlocked, ended without a result, or cancelled by the user.
 */
enum class SecurityResult {
    AUTH_OK,
    AUTH_ABORT,
    AUTH_CANCEL
}
