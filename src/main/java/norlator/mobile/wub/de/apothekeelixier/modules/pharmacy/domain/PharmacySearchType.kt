package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain

/**
 * What a typed pharmacy search text is taken for.
 */
enum class PharmacySearchType {
    BY_NAME,
    BY_ZIP_CODE,
    BY_KEY_CODE
}
