package norlator.mobile.wub.de.apothekeelixier.modules.security.domain

/**
 * The app lock kinds; stored by name in SecurityPreferences.
 */
enum class SecurityStrategyType {
    NONE,
    PIN,
    PATTERN
}
