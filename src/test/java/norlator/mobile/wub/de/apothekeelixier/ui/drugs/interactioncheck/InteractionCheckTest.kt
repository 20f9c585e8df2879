/*
 * Checks the interaction check end to end and the parcel round trip of a duplicate therapy. The UI
 * test starts the server, chooses a pharmacy, launches, opens the drawer entry, accepts the terms,
 * adds two drugs one search at a time and opens the interaction found. It then launches on the
 * interactions page and reopens the check from the history by its date. The tap, shown and add
 * helpers find views by text and fail with a dump of the screen.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck

import android.os.Parcel
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.DrugDuplicatedTreatments
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.DuplicateTreatment
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The interaction check, opened from the main shell's drawer. */
@RunWith(RobolectricTestRunner::class)
class InteractionCheckTest {

    @After
    fun tearDown() = AppRun.stopServer()

    /** The drawer's entry (the drawer opened without its animation, which Robolectric's frames don't run). */
    private fun openCheck() {
        // The half-second settle after opening lets the drawer's entries appear before they are
        // searched.
        AppRun.view<DrawerLayout>(R.id.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        AppRun.settle(500)
        tap("Wechselwirkungs-Check")
    }

    /** Taps the view showing [text], or the row around it that takes the click. */
    private fun tap(text: String) {
        var v: View = shown(text)
        // Climbs to the first clickable ancestor, stopping at the last View when the parent is not
        // a View, so it clicks that view instead of throwing.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        AppRun.click(v)
    }

    private fun shown(text: String): View = AppRun.view(text) ?: error("no $text in\n" + AppRun.describe())

    private fun add(query: String, drug: String) {
        // Setting the text starts the search; the settle waits for results before the drug is
        // tapped.
        AppRun.view<EditText>(R.id.drugSearchInput)!!.setText(query)
        AppRun.settle()
        tap(drug)
    }

    @Test
    fun checkOfTwoDrugsShowsTheirInteractionAndIsReopenedFromTheHistory() {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        openCheck()
        tap("Akzeptieren")
        tap("Neuer Check")
        add("Aspirin", "Aspirin 500 mg Tabletten")
        // With only one drug the check shows the minimum-two message, which must appear before the
        // second drug is added.
        shown("Für einen Check werden mindestens zwei Medikamente benötigt.")
        tap("Medikament hinzufügen")
        add("Marcumar", "Marcumar 3 mg Tabletten")
        // The check is listed by its drugs' names joined with a line break.
        tap("Aspirin 500 mg Tabletten\nMarcumar 3 mg Tabletten")
        tap("Acetylsalicylsäure verstärkt die blutgerinnungshemmende Wirkung von Phenprocoumon: erhöhtes Blutungsrisiko.")
        // the severity-1 dialog, headed by the publisher's hint
        shown("Setzen Sie kein Arzneimittel ohne Rücksprache mit Ihrem Arzt oder Apotheker ab.")

        // Finishing the check's activity and launching on "interactions" brings up the history
        // list.
        AppRun.current.finish()
        AppRun.launch(MainActivity.createIntent(AppRun.app, "interactions"))
        assertNotNull(AppRun.describe(), AppRun.view<View>(R.id.uiInteractionsHistoryRecycler))
        // The entry is titled with today's date, day and month without leading zeros, formatted
        // here the same way.
        tap("Check vom " + java.text.SimpleDateFormat("d.M.yyyy").format(java.util.Date()))
        shown("Wechselwirkungen")
        shown("Aspirin 500 mg Tabletten\nMarcumar 3 mg Tabletten")
    }

    @Test
    fun aDuplicateTherapyKeepsItsDrugsPznAndNameThroughAParcel() {
        val drug = DrugDuplicatedTreatments(listOf("Ibuprofen")).apply { pzn = "01016069"; name = "Ibuflam" }
        val parcel = Parcel.obtain()
        DuplicateTreatment(listOf(drug)).writeToParcel(parcel, 0)
        // The read position is reset to 0; without it reading would start after the written data.
        parcel.setDataPosition(0)
        // single requires exactly one drug to come back.
        val back = DuplicateTreatment.CREATOR.createFromParcel(parcel).drugs.single()
        assertEquals("01016069" to "Ibuflam", back.pzn to back.name)
    }
}
