package norlator.mobile.wub.de.apothekeelixier.ui.medplan

import com.google.android.gms.vision.barcode.Barcode
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.ar.ArActivity
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A medication plan's barcode read in the AR scanner, its drugs imported into "my drugs" and the planner opened. */
@RunWith(RobolectricTestRunner::class)
class MedPlanImportTest {

    @After
    fun tearDown() = AppRun.stopServer()

    /** The scanner's barcode path as its camera frames reach it: the filter, then the activity. */
    private fun scan(payload: String) {
        val scanner = AppRun.current as ArActivity
        scanner.barcodeListener.withDelegate(scanner).detect(Barcode().apply { rawValue = payload })
        AppRun.settle()
    }

    private fun tap(text: String) = AppRun.click(shown(text))

    private fun shown(text: String) = AppRun.view(text) ?: error("no $text in\n" + AppRun.describe())

    private fun openScanner() {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.online()
        AppRun.launch()
        AppPreferences(AppRun.app).setArTutorialShown(true)
        AppRun.launch(MainActivity.createIntent(AppRun.app, "arscanner"))
    }

    @Test
    fun xmlPlanListsItsDrugsAndItsFreeTextLineAsANote() {
        openScanner()
        scan("<MP U=\"1\"><S t=\"Morgens\"><M p=\"04324188\"/><M i=\"Viel trinken\"/></S></MP>")
        shown("Marcumar 3 mg Tabletten")
        shown("Viel trinken")
    }

    @Test
    fun pipeSeparatedPlanImportsTheKnownDrugsAndReportsTheUnknownOne() {
        openScanner()
        scan("01126111|04324188|09999999")
        shown("Der Medikationsplan konnte nicht vollständig gelesen werden. Möchten Sie uns Feedback senden?")
        tap("Nein")
        shown("Marcumar 3 mg Tabletten")
        tap("Zum Medikationsplan hinzufügen")
        AppRun.settle()

        assertTrue(AppRun.describe(), AppRun.current is MainActivity)
        shown("Meine Medikamente")
        shown("Aspirin 500 mg Tabletten")
        shown("Marcumar 3 mg Tabletten")
    }
}
