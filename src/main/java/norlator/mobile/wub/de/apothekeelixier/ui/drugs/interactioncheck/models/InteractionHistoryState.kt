/*
 * History screen states: a list update, edit mode with an optional editable list, a possibly null
 * deleted entry, or a reset.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

sealed class InteractionHistoryState {
    /**
     * Two updates compare equal even if only their selection flags differ.
     */
    data class HistoryListUpdate(val historyList: List<InteractionEntryModel>) :
        InteractionHistoryState()

    data class EditModeEnabled(var historyListEditable: List<InteractionEntryModel>? = null) :
        InteractionHistoryState()

    data class DeletedInteraction(val selectedInteractionEntry: InteractionEntryModel?) :
        InteractionHistoryState()

    object HistoryReset : InteractionHistoryState()
}
