/*
 * One call that starts choosing a preorder branch for a cart.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker

interface PreorderBranchPicker {
    fun pickPreorderBranch(cartId: Long)
}
