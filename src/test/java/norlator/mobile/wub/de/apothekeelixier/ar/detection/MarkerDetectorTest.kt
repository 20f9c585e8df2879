/*
 * Checks that MarkerDetector, loaded with one reference image and wrapped in ArBarcodeDetector,
 * reports nothing for another marker's page and reports the reference's URL only on the second
 * frame in a row that shows it. The marker JPEGs come from the stub server, and cameraFrame turns
 * them into NV21 preview frames. The test uses a plain Application, so the app's own start is left
 * out.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.vision.Frame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.net.URL
import java.nio.ByteBuffer

/** The AR scanner matches camera frames against the marker images with OpenCV's ORB features. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarkerDetectorTest {

    private fun markerJpeg(server: StubServer, id: String) =
        URL(server.url() + "/service/latest/ar/images/$id.jpg").readBytes()

    /** The camera's NV21 preview frame of a picture filling it. */
    private fun cameraFrame(jpeg: ByteArray, width: Int = 640, height: Int = 480): Frame {
        // The picture is scaled to the frame size, so it fills the whole frame whatever its own
        // size.
        val bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size), width, height, true)
        // Reads the pixels row by row (index y × width + x), the same order as the NV21 luma
        // plane.
        val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
        // NV21 holds a full-size Y plane and then V/U at a quarter of the pixels: 640×480 gives
        // 307200 + 153600 = 460800 bytes. A value of 128 leaves the colour neutral.
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        pixels.forEachIndexed { i, p ->
            nv21[i] = (0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p)).toInt().toByte()
        }
        return Frame.Builder().setImageData(ByteBuffer.wrap(nv21), width, height, ImageFormat.NV21).build()
    }

    @Test
    fun findsTheMarkerInTheCameraFrameAndNoOtherPage() {
        // initDebug loads OpenCV's native library, which the detector's calls need.
        assertTrue(OpenCVLoader.initDebug())
        val server = StubServer.start(0)
        try {
            val detector = MarkerDetector(RuntimeEnvironment.getApplication())
            detector.setReferences(listOf(
                detector.loadReference(markerJpeg(server, "m1-a").inputStream(), "video", "titel.mp4")))
            val scanner = ArBarcodeDetector(detector)

            val other = cameraFrame(markerJpeg(server, "m2-a"))
            // The other page is shown twice in a row, so a match would pass the two-frame
            // stabilizer.
            assertEquals(0, scanner.detect(other).size())
            assertEquals(0, scanner.detect(other).size())

            // the stabilizer reports a page seen in two frames in a row
            val page = cameraFrame(markerJpeg(server, "m1-a"))
            // The first sighting of the page is held back.
            assertEquals(0, scanner.detect(page).size())
            val found = scanner.detect(page)
            assertEquals("titel.mp4", found.valueAt(0).data.url)
            // An all-zero 320×240 frame has no features, so the detector returns null.
            assertNull(detector.detect(org.opencv.core.Mat.zeros(240, 320, org.opencv.core.CvType.CV_8UC1)))
        } finally {
            server.stop()
        }
    }
}
