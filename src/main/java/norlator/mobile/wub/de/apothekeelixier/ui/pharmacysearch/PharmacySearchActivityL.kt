/*
 * Tablet variant of the pharmacy search activity, chosen by its Launcher.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch

class PharmacySearchActivityL : PharmacySearchActivity()
