/*
 * Help screen whose body text comes from an HTML string resource, with a toolbar close button that
 * ends the activity; opening and closing both run slideInFromLeft.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp

import android.os.Bundle
import android.text.Html
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromLeft
import mobile.wub.de.ModauApotheke.R

open class PharmacySearchHelpActivity :
    BaseActivity(R.layout.fragment_pharmacy_search_help) {

    /**
     * slideInFromLeft runs after super.finish(), so closing by the close button and by back both
     * get it.
     */
    override fun finish() {
        super.finish()
        slideInFromLeft()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slideInFromLeft()

        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        findViewById<ImageButton>(ViewIds.toolbarCloseBtn).setOnClickListener {
            finish()
        }

        findViewById<TextView>(ViewIds.uiPharmacySearchHelpText).apply {
            // Html.fromHtml turns the markup in the string resource into styled text.
            text = Html.fromHtml(getString(R.string.pharmacy_search_help_text))
        }
    }
}
