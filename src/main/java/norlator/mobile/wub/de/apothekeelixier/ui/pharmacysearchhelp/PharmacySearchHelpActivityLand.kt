/*
 * Unchanged subclass, started instead of the base class on tablets.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp

class PharmacySearchHelpActivityLand : PharmacySearchHelpActivity()
