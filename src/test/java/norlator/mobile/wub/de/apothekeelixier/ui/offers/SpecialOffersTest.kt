package norlator.mobile.wub.de.apothekeelixier.ui.offers

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Special offers from the drawer: the pharmacy's offers, the terms with the dynamic texts, the cart. */
@RunWith(RobolectricTestRunner::class)
class SpecialOffersTest {

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun anOfferGoesToTheCartOnceTheTermsAreAccepted() {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        AppRun.click(AppRun.view("Angebote")!!.parent as View)
        assertNotNull(AppRun.describe(), AppRun.view("Nur solange der Vorrat reicht."))
        assertEquals("Angebote", AppRun.title())

        // the second offer, of a drug sold outside pharmacies too (Vitamin C): its row's button
        AppRun.view<RecyclerView>(R.id.uiSpecialOffersList)!!.scrollToPosition(1)
        AppRun.settle(500)
        var row = AppRun.view("Vitamin C 1000 mg") ?: error(AppRun.describe())
        while (row.findViewById<View>(ViewIds.offerOrderBtn) == null) row = row.parent as View
        AppRun.click(row.findViewById<View>(ViewIds.offerOrderBtn)!!)
        assertNotNull(AppRun.describe(), AppRun.view("Reservieren Sie Ihre Arzneimittel und holen Sie sie in Ihrer Apotheke ab."))
        AppRun.click(AppRun.view("Akzeptieren")!!)

        // the offer is in the open cart: the overview lists it
        assertNotNull(AppRun.describe(), AppRun.view("Vitamin C 1000 mg Brausetabletten"))
        assertNotNull(AppRun.describe(), AppRun.view("1 × 3.99 €"))
    }
}
