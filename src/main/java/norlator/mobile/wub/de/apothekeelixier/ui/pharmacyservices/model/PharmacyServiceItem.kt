/*
 * Pairs a service name with its details for display.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.model

data class PharmacyServiceItem(
    val name: String,
    val details: String
) : Comparable<PharmacyServiceItem> {
    /**
     * Ordering is case-sensitive on name alone, so two items with equal names compare as 0 even
     * when details differ.
     */
    override fun compareTo(other: PharmacyServiceItem): Int {
        return this.name.compareTo(other.name)
    }
}
