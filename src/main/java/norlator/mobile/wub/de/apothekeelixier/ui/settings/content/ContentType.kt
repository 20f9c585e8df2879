package norlator.mobile.wub.de.apothekeelixier.ui.settings.content

/**
 * The pharmacy's legal pages.
 */
enum class ContentType {
    IMPRINT,
    PRIVACY
}
