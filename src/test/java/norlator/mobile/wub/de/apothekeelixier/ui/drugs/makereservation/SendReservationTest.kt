package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import java.time.DayOfWeek
import java.time.LocalDate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import org.junit.After
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A cart with an offer in it is reserved: the form checked, the order posted to the pharmacy. */
@RunWith(RobolectricTestRunner::class)
class SendReservationTest {

    @After
    fun tearDown() = AppRun.stopServer()

    /** An offer put in the open cart and reserved for pickup; the pickup event screen follows. */
    private fun reserve() {
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        // an offer in the open cart
        AppRun.view<DrawerLayout>(ViewIds.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        AppRun.click(AppRun.view("Angebote")!!.parent as View)
        AppRun.click(AppRun.view("In die Vorbestellung")!!)
        AppRun.click(AppRun.view("Akzeptieren")!!)

        AppRun.launch(MainActivity.createIntent(AppRun.app, "preorder"))
        AppRun.click(AppRun.view<View>(R.id.uiCartItemContainer)!!)
        AppRun.click(AppRun.view<View>(R.id.uiMakeReservationButton)!!)
        // the pre-order terms come first, once
        AppRun.click(AppRun.view("Akzeptieren")!!)
        AppRun.click(AppRun.view<View>(R.id.uiMakeReservationButton)!!)
        AppRun.view<EditText>(R.id.uiUserNameInput)!!.setText("Anna Muster")
        AppRun.view<EditText>(R.id.uiUserEmailInput)!!.setText("anna@example.org")
        AppRun.view<EditText>(R.id.uiUserPhoneInput)!!.setText("030 1234567")
        // pickup on a weekday at least two days ahead, at 10:00, as the date and time pickers set it
        val form = (AppRun.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MakeReservationFragment>().first()
        var day = LocalDate.now().plusDays(2)
        while (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY) day = day.plusDays(1)
        form.onDateSet(null, day.year, day.monthValue - 1, day.dayOfMonth)
        form.onTimeSet(null, 10, 0)
        AppRun.click(AppRun.view<View>(R.id.uiMakeReservationSend)!!)
        AppRun.settle()
    }

    @Test
    fun theReservationReachesThePharmacy() {
        val server: StubServer = AppRun.startServer()
        reserve()

        val order = server.orders().single()
        assertEquals("Anna Muster", order["name_customer"].asString)
        assertEquals("1201222", order["number_pharmacy"].asString)
        assertEquals("01126111", order["positions"].asJsonArray[0].asJsonObject["pzn_number"].asString)
        // the pickup event is offered
        assertNotNull(AppRun.describe(), AppRun.view("In den Kalender eintragen"))
    }

    @Test
    fun onceTheVersionsDaysHavePassedThePickupScreenAsksForARatingInTheStore() {
        AppRun.startServer()
        // the rating reminder of this version fell due yesterday
        AppPreferences(AppRun.app).setRatingShowDate(System.currentTimeMillis() / 1000 - 86400)
        reserve()

        AppRun.view("Jetzt bewerten")!!.performClick()
        assertEquals("market://details?id=" + AppRun.app.packageName, MyDrugsRun.nextStarted().dataString)
        // rated: not asked again for this version
        assertFalse(VersionChecker(AppPreferences(AppRun.app)).isReminderDue())
    }
}
