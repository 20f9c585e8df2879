package norlator.mobile.wub.de.apothekeelixier.ui.main

/**
 * A page that brings its own back button action while it is shown; null means none.
 */
interface BackButtonClient {

    val backButtonAction: (() -> Unit)?
}
