package norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain

/**
 * Thrown when a drug is added to a check that already holds [InteractionEntry.MAX_ITEMS_IN_CHECK].
 */
class TooManyInteractionCheckItemsException : IllegalStateException("Too many items in the interaction check")
