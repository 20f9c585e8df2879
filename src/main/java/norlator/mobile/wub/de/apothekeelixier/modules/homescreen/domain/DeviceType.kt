package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

/**
 * Descriptor for a layout (and style) to be chosen
 */
enum class DeviceType(val type: String) {
    TABLET("tablet"), PHONE("phone");

    /**
     * Both flags come from the type string, so each constant has exactly one of them true.
     */
    val isPhone = type == "phone"
    val isTablet = type == "tablet"
}
