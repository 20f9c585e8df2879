/*
 * Drives the AR scanner through the running app: drawer entry, tutorial, then camera frames that
 * show a marker page. A fake back camera is registered before launch, and each test gets a stub
 * server whose AR configuration and marker images the scanner syncs. cameraStarted fires the
 * preview surface's callbacks and uses reflection to get the private camera source. show() builds
 * an NV21 frame from the marker's JPEG and feeds it until an activity start is pending. The second
 * test reopens the scanner to check that the tutorial appears only once.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar

import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.vision.CameraSource
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.arvideo.ArVideoActivity
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import stubs.server.StubServer
import java.io.File
import java.net.URL

/** The AR scanner from the drawer: the tutorial on first use, the markers synced, a magazine page's marker opening its video. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArScannerTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // the device's back camera
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // The camera info is registered before the server starts and before any launch.
        server = AppRun.startServer()
    }

    @After
    fun tearDown() {
        // Clears the fake camera so it does not carry into other tests.
        ShadowCamera.clearCameraInfo()
        AppRun.stopServer()
    }

    /** The app started with a chosen pharmacy, its drawer's "AR-Scanner" tapped. */
    private fun openFromDrawer() {
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        drawerEntry()
    }

    /** From the launcher, the drawer's "AR-Scanner" (low in the list). */
    private fun drawerEntry() {
        AppRun.launch()
        // Opens the drawer without animation, then scrolls far down so that the low "AR-Scanner"
        // entry is laid out and can be tapped.
        AppRun.view<DrawerLayout>(R.id.material_drawer_layout)!!.openDrawer(GravityCompat.START, false)
        AppRun.view<RecyclerView>(R.id.material_drawer_recycler_view)!!.scrollBy(0, 5000)
        AppRun.settle(500)
        MyDrugsRun.tap("AR-Scanner")
    }

    /**
     * Takes the most recently created ArActivity among the controllers AppRun has built.
     */
    private fun scanner() = AppRun.controllers.map { it.get() }.filterIsInstance<ArActivity>().last()

    /** The preview's surface appears, as on a device once the scanner is shown; the camera starts. */
    private fun cameraStarted(scanner: ArActivity): CameraSource {
        val surface = scanner.findViewById<ViewGroup>(R.id.uiPreview)!!.getChildAt(0) as SurfaceView
        // Fires surfaceCreated on every registered callback, as a device does when the preview is
        // shown, because the camera starts only then.
        shadowOf(surface).fakeSurfaceHolder.let { holder -> holder.callbacks.forEach { it.surfaceCreated(holder) } }
        // Reflection on the private field "cameraSource" breaks if that field is renamed.
        return ArActivity::class.java.getDeclaredField("cameraSource").apply { isAccessible = true }.get(scanner) as CameraSource
    }

    /** The camera's NV21 preview frame of a magazine page that fills it. */
    private fun frameOf(markerId: String, width: Int, height: Int): ByteArray {
        val jpeg = URL(server.url() + "/service/latest/ar/images/$markerId.jpg").readBytes()
        // The page is scaled to exactly the preview size, so it fills the frame.
        val bitmap = android.graphics.Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size), width, height, true)
        val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
        // NV21 uses width × height luma bytes plus half as many chroma bytes; for example, 640×480
        // gives 307200 + 153600 = 460800. The chroma bytes are set to 128, which means no colour.
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        // Only luma is written, using the BT.601 weights. toByte wraps values from 128 to 255 into
        // negative bytes, which is how NV21 stores them.
        pixels.forEachIndexed { i, p -> nv21[i] = (0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p)).toInt().toByte() }
        return nv21
    }

    /** The camera shows [markerId]'s page, frame by frame, until the scanner starts something. */
    private fun show(source: CameraSource, markerId: String) {
        // Reads CameraSource's private Camera through reflection, so the shadow can deliver
        // preview frames to it.
        val camera = CameraSource::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(source) as Camera
        val frame = frameOf(markerId, source.previewSize.width, source.previewSize.height)
        // Sends up to ten frames one second apart, idling the main looper after each, and stops
        // once an activity start is pending.
        repeat(10) {
            shadowOf(camera).invokePreviewCallback(frame)
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(AppRun.app).peekNextStartedActivity() != null) return
        }
    }

    @Test
    fun fromTheDrawerTheTutorialFirstThenAMarkedPageOpensItsVideo() {
        openFromDrawer()
        assertTrue(AppRun.describe(), AppRun.current is ArTutorialActivity)
        MyDrugsRun.shows("Halten Sie die Kamera auf eine Seite der Zeitschrift.")
        MyDrugsRun.tap("Überspringen")
        // Skipping finishes the tutorial, which leaves the scanner it started.
        assertTrue(AppRun.current.isFinishing)

        val scanner = scanner()
        // the markers of the server's configuration, their images stored for the detector
        assertTrue(File(AppRun.app.filesDir, "AR_FOLDER/m1-a").length() > 0)
        assertTrue(File(AppRun.app.filesDir, "AR_FOLDER/m2-a").length() > 0)
        show(cameraStarted(scanner), "m1-a")
        AppRun.settle()

        assertTrue(AppRun.describe(), AppRun.current is ArVideoActivity)
        assertEquals("https://www.magazines.example/video/titel.mp4", (AppRun.current as ArVideoActivity).videoUrl)
    }

    @Test
    fun theTutorialIsShownOnlyTheFirstTime() {
        openFromDrawer()
        MyDrugsRun.tap("Überspringen")
        // Leaves the scanner, so the next drawer tap starts it fresh.
        scanner().onBackPressed()

        drawerEntry()
        assertTrue(AppRun.describe(), AppRun.current is ArActivity)
        // After both drawer entries there is still exactly one tutorial controller, so the second
        // entry opened the scanner directly.
        assertEquals(1, AppRun.controllers.count { it.get() is ArTutorialActivity })
    }
}
