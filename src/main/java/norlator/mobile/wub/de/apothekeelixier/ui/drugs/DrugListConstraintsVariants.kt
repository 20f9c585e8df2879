/*
 * Visibility flags for drug list parts, with toolbar and header hidden by default.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs

data class DrugListConstraintsVariants(val showButton : Boolean, val showToolbar : Boolean = false, val showHeader : Boolean = false)
