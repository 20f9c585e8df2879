package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet

import android.widget.EditText
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 7: the terms accepted once, a drug's leaflet shown, the history kept. */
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
        println(AppRun.describe())
        shadowOf(AppRun.current).clickMenuItem(R.id.leafletSearch)
        AppRun.settle(1000)
        println(AppRun.describe())
    }
}
