/*
 * Robolectric tests that read a medication plan's QR code through the AR scanner. ShadowCamera is
 * given a back camera before any test runs. openScanner starts the server, sets up the app, marks
 * the AR tutorial as shown, opens the scanner by deep link and waits for its marker sync. scan
 * then sends preview frames that hold the code until the screen changes. The tests check the
 * drugs, notes and prompts that appear.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.medplan

import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.android.gms.vision.CameraSource
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.ar.ArActivity
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** A medication plan's barcode read in the AR scanner, its drugs imported into "my drugs" and the planner opened. */
@RunWith(RobolectricTestRunner::class)
class MedPlanImportTest {

    @Before
    fun setUp() {
        // the device's back camera
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    @After
    fun tearDown() = AppRun.stopServer()

    /** The back camera shows [payload] as a QR code, frame by frame, until the scanner has read it. */
    private fun scan(payload: String) {
        val scanner = AppRun.current as ArActivity
        // the preview's surface appears as on a device, and the camera starts on it
        val surface = scanner.findViewById<ViewGroup>(R.id.uiPreview)!!.getChildAt(0) as SurfaceView
        // Robolectric creates no surface on its own, so every callback registered on the preview's
        // holder is told the surface exists, which lets the camera start on it.
        shadowOf(surface).fakeSurfaceHolder.let { holder -> holder.callbacks.forEach { it.surfaceCreated(holder) } }
        // Reads the activity's private cameraSource field, then the library's private camera
        // field, to reach the Camera whose shadow can deliver preview frames.
        val source = ArActivity::class.java.getDeclaredField("cameraSource").apply { isAccessible = true }.get(scanner) as CameraSource
        val camera = CameraSource::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(source) as Camera
        val width = source.previewSize.width
        val height = source.previewSize.height
        // The code is height by height pixels, so it fits inside the frame's height.
        val code = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, height, height)
        // A YUV 4:2:0 frame of width × height × 3 / 2 bytes. The first width × height bytes are
        // brightness, set to -1 (0xFF, full brightness); the remaining colour bytes are set to
        // -128. A 640×480 preview gives 460800 bytes.
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) -1 else -128 }
        // Each dark module sets brightness 0 at its pixel, row by row, so the code sits in the
        // frame's top-left corner.
        for (y in 0 until code.height) for (x in 0 until code.width) if (code[x, y]) frame[y * width + x] = 0
        val before = AppRun.describe()
        // Up to ten frames, 500 ms apart in real time, because the detector works outside the main
        // looper. After each frame the main looper is idled so the result reaches the screen.
        repeat(10) {
            shadowOf(camera).invokePreviewCallback(frame)
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            // Any change in the screen's description counts as the scanner having read the code.
            // It settles and stops sending frames.
            if (AppRun.describe() != before) return AppRun.settle()
        }
        AppRun.settle()
    }

    private fun tap(text: String) = AppRun.click(shown(text))

    /**
     * Fails with the whole screen's description when the text is missing.
     */
    private fun shown(text: String) = AppRun.view(text) ?: error("no $text in\n" + AppRun.describe())

    private fun openScanner() {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.online()
        AppRun.launch()
        // Marks the tutorial as shown before the scanner opens, so the scanner's own screen is the
        // one the camera test reaches.
        AppPreferences(AppRun.app).setArTutorialShown(true)
        AppRun.launch(MainActivity.createIntent(AppRun.app, "arscanner"))
        // the markers synced before the camera looks, as the scanner's first sync loads them on the detector's objects
        repeat(40) { if (AppPreferences(AppRun.app).arConfigVersion == 0L) { Thread.sleep(250); shadowOf(Looper.getMainLooper()).idle() } }
    }

    @Test
    fun xmlPlanListsItsDrugsAndItsFreeTextLineAsANote() {
        openScanner()
        // A plan in XML: one drug given by its p attribute and one free-text i line, which the
        // import shows as a note.
        scan("<MP U=\"1\"><S t=\"Morgens\"><M p=\"04324188\"/><M i=\"Viel trinken\"/></S></MP>")
        shown("Marcumar 3 mg Tabletten")
        shown("Viel trinken")
    }

    @Test
    fun pipeSeparatedPlanImportsTheKnownDrugsAndReportsTheUnknownOne() {
        openScanner()
        // Three codes separated by pipes. The test expects the first two to be known and the third
        // to be unknown.
        scan("01126111|04324188|09999999")
        shown("Der Medikationsplan konnte nicht vollständig gelesen werden. Möchten Sie uns Feedback senden?")
        // Declining the feedback still leads to the import screen with the known drugs.
        tap("Nein")
        shown("Marcumar 3 mg Tabletten")
        tap("Zum Medikationsplan hinzufügen")
        AppRun.settle()

        // Adding the drugs to the plan returns to MainActivity, where "Meine Medikamente" lists
        // both.
        assertTrue(AppRun.describe(), AppRun.current is MainActivity)
        shown("Meine Medikamente")
        shown("Aspirin 500 mg Tabletten")
        shown("Marcumar 3 mg Tabletten")
    }

    @Test
    fun xmlPlanWithAnUnknownDrugReportsIt() {
        openScanner()
        // The same XML plan with one more, unknown drug is enough to bring up the incomplete-plan
        // prompt.
        scan("<MP U=\"1\"><S t=\"Morgens\"><M p=\"04324188\"/><M i=\"Viel trinken\"/><M p=\"09999999\"/></S></MP>")
        shown("Der Medikationsplan konnte nicht vollständig gelesen werden. Möchten Sie uns Feedback senden?")
    }
}
