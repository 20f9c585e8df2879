/*
 * Function object that tells whether an activity is the pharmacy search screen, which decides
 * tablet background and text colors.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business

import androidx.appcompat.app.AppCompatActivity

import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchActivity

class PharmacySearchActivityCheck : (AppCompatActivity) -> Boolean {
    override fun invoke(activity: AppCompatActivity) = activity is PharmacySearchActivity
}
