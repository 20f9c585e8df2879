/*
 * Sealed pair of cases. name holds the unmapped id for Unknown and the title for Mapped.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain

sealed class MagazineBookingTitle(val name: String) {

    data class Unknown(val unmappedId: String) : MagazineBookingTitle(unmappedId)
    data class Mapped(private val title: String) : MagazineBookingTitle(title)
}
