package norlator.mobile.wub.de.apothekeelixier.ui.barcode

import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.ViewGroup
import mobile.wub.de.ModauApotheke.R
import com.google.android.gms.vision.CameraSource
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code39Writer
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera

/** A drug added to "Meine Medikamente" by the PZN barcode that the back camera sees. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeScanTest {

    @Before
    fun setUp() {
        AppRun.startServer()
        // the device's back camera
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    @After
    fun tearDown() = AppRun.stopServer()

    /** A preview frame (NV21) of [width]x[height] that shows [text] as a CODE_39 barcode. */
    private fun frame(text: String, width: Int, height: Int): ByteArray {
        val bars = Code39Writer().encode(text, BarcodeFormat.CODE_39, width, height / 2)
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) -1 else -128 }
        for (y in 0 until bars.height) for (x in 0 until bars.width) {
            if (bars[x, y]) frame[(y + height / 4) * width + x] = 0
        }
        return frame
    }

    @Test
    fun scannedPznFindsItsDrug() {
        MyDrugsRun.openDrawerEntry("Meine Medikamente")
        val list = AppRun.current
        MyDrugsRun.tap("Medikament hinzufügen")
        MyDrugsRun.tap("Barcode scannen")
        val scanner = AppRun.current as BarcodeActivity
        // the display creates the preview's surface, and the camera starts on it
        val surface = AppRun.view<ViewGroup>(R.id.uiPreview)!!.getChildAt(0) as SurfaceView
        val holder = shadowOf(surface).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val source = BarcodeActivity::class.java.getDeclaredField("cameraSource").apply { isAccessible = true }.get(scanner) as CameraSource
        val camera = CameraSource::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(source) as Camera
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frame("-01126111", size.width, size.height))
        // the detector decodes on the camera's frame thread
        repeat(50) { if (!scanner.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        assertTrue(scanner.isFinishing)

        // the scan's result goes back to the screen that asked for it
        shadowOf(list).receiveResult(Intent(list, BarcodeActivity::class.java), shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        AppRun.settle()
        MyDrugsRun.shows("Aspirin 500 mg Tabletten")
    }
}
