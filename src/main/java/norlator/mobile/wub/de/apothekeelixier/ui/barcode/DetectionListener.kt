package norlator.mobile.wub.de.apothekeelixier.ui.barcode

/**
 * Receives an item a camera detector reported, for codes and magazine markers alike.
 */
interface DetectionListener<T> {
    fun detect(detectionItem: T)
}
