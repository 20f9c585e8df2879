package norlator.mobile.wub.de.apothekeelixier.ui.offers

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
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

        AppRun.click(AppRun.view("In die Vorbestellung")!!)
        assertNotNull(AppRun.describe(), AppRun.view("Reservieren Sie Ihre Arzneimittel und holen Sie sie in Ihrer Apotheke ab."))
        AppRun.click(AppRun.view("Akzeptieren")!!)

        // the offer is in the open cart: the overview lists it
        assertNotNull(AppRun.describe(), AppRun.view("Aspirin 500 mg Tabletten"))
        assertNotNull(AppRun.describe(), AppRun.view("1 × 5.49 €"))
    }
}
