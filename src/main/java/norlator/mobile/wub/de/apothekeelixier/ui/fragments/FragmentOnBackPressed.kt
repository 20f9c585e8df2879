package norlator.mobile.wub.de.apothekeelixier.ui.fragments

/**
 * A fragment that wants the first chance to handle back; it returns true when it consumed it.
 */
interface FragmentOnBackPressed {

    fun onBackPressed(): Boolean
}
