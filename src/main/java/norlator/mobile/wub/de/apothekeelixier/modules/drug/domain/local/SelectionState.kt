/*
 * Three selection outcomes. Only the warning case carries a reason value.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local

sealed class SelectionState {
    object Selectable : SelectionState()
    data class SelectableWithWarning(val reason: Int) : SelectionState()
    object NotSelectable : SelectionState()
}
