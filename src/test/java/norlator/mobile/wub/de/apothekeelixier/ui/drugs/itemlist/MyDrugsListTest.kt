/*
 * Runs the drug list of "Meine Medikamente" against the test server: searching by name, keeping a
 * drug from its details, sharing the list as text and as PDF, and removing an item. Most tests
 * start through MyDrugsRun.openDrawerEntry; addAspirin adds one drug and returns to the list,
 * which the share and remove tests then act on. The PDF test swaps in ShadowPdfDocument under
 * legacy graphics so the generated file can be read as text.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs 1 and 2: a drug found by name is kept in "Meine Medikamente", shared as text or PDF and removed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyDrugsListTest {

    @Before
    fun setUp() { AppRun.startServer() }

    @After
    fun tearDown() = AppRun.stopServer()

    /** Searches Aspirin from the list, keeps it from its details and returns to the list. */
    private fun addAspirin() {
        MyDrugsRun.openDrawerEntry("Meine Medikamente")
        MyDrugsRun.searchAndChoose("Aspirin", "Aspirin 500 mg Tabletten")
        assertTrue(AppRun.describe(), AppRun.current is DrugDetailsActivity)
        // Tapping this label in the details keeps the drug in the list.
        MyDrugsRun.tap("In meiner Liste")
        // After the details are finished, a new launch plus drawer brings the list back; drawer
        // alone suffices because ANDROID_ID, pharmacy and onboarding were already set by
        // openDrawerEntry.
        AppRun.current.finish()
        AppRun.launch()
        MyDrugsRun.drawer("Meine Medikamente")
    }

    @Test
    fun drugFoundByNameIsKeptInTheList() {
        addAspirin()
        MyDrugsRun.shows("Aspirin 500 mg Tabletten")
    }

    @Test
    fun drugSoldOutsidePharmaciesTooIsFoundByName() {
        MyDrugsRun.openDrawerEntry("Meine Medikamente")
        // A drug also sold outside pharmacies must still be found by name and open its details.
        MyDrugsRun.searchAndChoose("Johanniskraut", "Johanniskraut 425 mg Kapseln")
        assertTrue(AppRun.describe(), AppRun.current is DrugDetailsActivity)
    }

    @Test
    fun aTabletsDimensionsShowItsWeightUnderAGram() {
        MyDrugsRun.openDrawerEntry("Meine Medikamente")
        MyDrugsRun.searchAndChoose("Aspirin", "Aspirin 500 mg Tabletten")
        val dimensions = AppRun.view<TextView>(ViewIds.dimensionsList)!!.text.toString()
        // A weight under a gram is shown without a leading zero, as .6 g, at the end of the
        // dimensions text.
        assertTrue(dimensions, dimensions.endsWith("Gewicht: .6 g"))
    }

    @Test
    fun listIsSharedAsTextAndAnItemRemoved() {
        addAspirin()
        shadowOf(AppRun.current).clickMenuItem(R.id.share_plain_text)
        // The started intent is a chooser; the share intent itself sits in its EXTRA_INTENT, and
        // its EXTRA_TEXT must name the drug.
        val text = MyDrugsRun.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains("Aspirin 500 mg Tabletten"))

        // Edit mode shows a remove button per item; with a single item, the first one found is
        // Aspirin's.
        shadowOf(AppRun.current).clickMenuItem(R.id.drugListEdit)
        AppRun.settle(500)
        AppRun.click(AppRun.view(R.id.drugListItemRemove)!!)
        // After removal no view with the drug's name is left.
        assertNull(AppRun.view("Aspirin 500 mg Tabletten"))
    }

    /** PdfDocument's pages as the test machine draws them: [ShadowPdfDocument]. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    @Config(shadows = [ShadowPdfDocument::class])
    fun listIsSharedAsPdf() {
        // LEGACY graphics mode is needed here because ShadowPdfDocument reads the drawn text
        // through ShadowLegacyCanvas.
        addAspirin()
        shadowOf(AppRun.current).clickMenuItem(R.id.share_pdf)
        val share = MyDrugsRun.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        // Decoded as windows-1252, the charset ShadowPdfDocument writes, so the en dash comes back
        // as written; the check expects the drug's line as one Tj text operator.
        val pdf = AppRun.app.contentResolver.openInputStream(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!
            .use { String(it.readBytes(), charset("windows-1252")) }
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(Aspirin 500 mg Tabletten – 20 St | Bayer Vital GmbH | PZN 01126111) Tj"))
    }
}
