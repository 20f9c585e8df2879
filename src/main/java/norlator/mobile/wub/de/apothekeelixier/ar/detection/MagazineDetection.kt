package norlator.mobile.wub.de.apothekeelixier.ar.detection

/**
 * Equality comes from Pattern's equals.
 */
data class MagazineDetection(val data: Pattern) {
}
