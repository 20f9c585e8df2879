/*
 * An empty marker interface; a type's only link to it is implementing it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models

interface InteractionDetailsItem
