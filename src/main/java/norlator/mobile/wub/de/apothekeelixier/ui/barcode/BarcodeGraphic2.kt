package norlator.mobile.wub.de.apothekeelixier.ui.barcode

/**
 * A graphic on the overlay that follows one detected item: it keeps the item's tracking id and is
 * told of each newer detection of it.
 */
abstract class BarcodeGraphic2<T>(overlay: GraphicOverlay) : GraphicOverlay.Graphic(overlay) {

    var id: Int = 0

    abstract fun updateItem(item: T)
}
