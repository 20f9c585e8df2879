package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry

/**
 * Pairs a history entry with whether it is selected in the list.
 */
class InteractionEntryModel(val isSelected: Boolean, val entry: InteractionEntry) {
    // Two models are equal when they wrap the same entry, regardless of selection
    override fun equals(other: Any?): Boolean {
        return if (other is InteractionEntryModel) {
            other.entry == entry
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return entry.hashCode()
    }

    /**
     * Includes both fields, so log output shows the selection state.
     */
    override fun toString(): String {
        return "InteractionEntryModel(isSelected=$isSelected, entry=$entry)"
    }
}
