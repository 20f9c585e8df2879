/*
 * Opens the leaflet screen from the drawer and searches through its menu item: the first search
 * shows the terms, which are accepted, and a second search must open without them. A drug is then
 * chosen and its leaflet text checked, and after a new launch the drug appears in the screen's
 * history.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet

import android.widget.EditText
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The terms accepted once, a drug's leaflet shown, the history kept. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeafletTest {

    @Before
    fun setUp() { AppRun.startServer() }

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun leafletOfASearchedDrugIsShownAndKept() {
        MyDrugsRun.openDrawerEntry("Beipackzettel")
        shadowOf(AppRun.current).clickMenuItem(R.id.leafletSearch)
        AppRun.settle(1000)
        AppRun.click(AppRun.view(R.id.termsAccept)!!)
        // accepted once: the search opens without the terms
        shadowOf(AppRun.current).clickMenuItem(R.id.leafletSearch)
        AppRun.settle(1000)
        // assertNull passes only when no accept button is found anywhere on the screen.
        assertNull(AppRun.view(R.id.termsAccept))
        AppRun.view<EditText>(R.id.drugSearchInput)!!.setText("Aspirin")
        // The longer settle gives the search results time to show before the drug is tapped.
        AppRun.settle(2500)
        MyDrugsRun.tap("Aspirin 500 mg Tabletten")
        MyDrugsRun.shows("Zur Behandlung von leichten bis mäßig starken Schmerzen und Fieber.")
        // the history, as the screen shows it when opened again
        AppRun.launch()
        MyDrugsRun.drawer("Beipackzettel")
        // On the newly opened screen the drug's name is its history entry.
        MyDrugsRun.shows("Aspirin 500 mg Tabletten")
    }
}
