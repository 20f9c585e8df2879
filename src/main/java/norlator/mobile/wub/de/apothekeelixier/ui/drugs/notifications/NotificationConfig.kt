package norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications

/**
 * How the shared list is laid out on the pages of its PDF: the page size in points (A4), the
 * margin and the text size.
 */
class NotificationConfig(
    val pageWidth: Int = 595,
    val pageHeight: Int = 842,
    val margin: Int = 40,
    val textSize: Float = 12f
)
