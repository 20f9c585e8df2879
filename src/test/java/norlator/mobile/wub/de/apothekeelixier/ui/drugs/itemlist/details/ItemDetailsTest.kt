/*
 * Covers a drug's details and a note's details reached from the drug list. The first test finds
 * Aspirin by its PZN, checks the pack-size and ingredient lines and pre-orders it, expecting the
 * added-to-cart toast; the second creates a note, renames it in its details, saves and checks the
 * new title after a new launch.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import android.widget.EditText
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A drug's details (info, ingredients, packaging) with add to cart; a note edited from its details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ItemDetailsTest {

    @Before
    fun setUp() { AppRun.startServer() }

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun drugDetailsShowItsDataAndAddItToTheCart() {
        MyDrugsRun.openDrawerEntry("Meine Medikamente")
        // The query is the PZN, which the search must resolve to the same drug as the name.
        MyDrugsRun.searchAndChoose("01126111", "Aspirin 500 mg Tabletten")
        // Pack size and PZN share one text, joined by a vertical bar.
        MyDrugsRun.shows("20 St | PZN 01126111")
        MyDrugsRun.shows("Acetylsalicylsäure (500 mg)")
        MyDrugsRun.tap("Vorbestellen")
        assertEquals(AppRun.app.getString(R.string.drug_added_to_cart), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noteIsEditedFromItsDetails() {
        MyDrugsRun.openDrawerEntry("Meine Medikamente")
        MyDrugsRun.tap("Medikament hinzufügen")
        MyDrugsRun.tap("Name oder PZN eingeben")
        AppRun.view<EditText>(R.id.noteTitleInput)!!.setText("Salbe")
        AppRun.click(AppRun.view(R.id.noteSave)!!)
        MyDrugsRun.tap("Salbe")
        AppRun.view<EditText>(R.id.noteDetailsTitle)!!.setText("Salbe für das Knie")
        AppRun.settle(500)
        AppRun.click(AppRun.view(R.id.noteDetailsSave)!!)
        // The toast is compared with the app's own string resource, not with literal wording.
        assertEquals(AppRun.app.getString(R.string.note_saved), ShadowToast.getTextOfLatestToast())
        // A new launch and the drawer show the list again, so the renamed title is read on a
        // freshly shown list.
        AppRun.launch()
        MyDrugsRun.drawer("Meine Medikamente")
        MyDrugsRun.shows("Salbe für das Knie")
    }
}
