package norlator.mobile.wub.de.apothekeelixier.ui.main

/**
 * Holds the action its back button runs; null means the back button has no action of a page.
 */
interface BackButtonProvider {

    var backButtonAction: (() -> Unit)?
}
