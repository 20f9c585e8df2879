package norlator.mobile.wub.de.apothekeelixier.ar.detection

import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Detector that returns at most one barcode. If the barcode stays in frame for the threshold
 * duration then it will be returned.
 */
class ArBarcodeDetector(private val arDetector: MarkerDetector) : Detector<MagazineDetection>() {

    /**
     * A marker must be found in two frames before it is reported.
     */
    private val stabilizer = DetectionStabilizer(2)

    override fun detect(frame: Frame?): SparseArray<MagazineDetection> {
        if (frame == null || frame.grayscaleImageData == null) {
            return EMPTY_RESULT
        }

        val width = frame.metadata.width
        val height = frame.metadata.height

        // NV21: the luminance rows are followed by half as many rows of chroma.
        val mat = Mat(height * 3 / 2, width, org.opencv.core.CvType.CV_8UC1)
        mat.put(0, 0, frame.grayscaleImageData.array())
        val grey = Mat()
        val shrinked = Mat()

        val newWidth = 320.0
        // Keeps the aspect ratio, e.g. 640x480 becomes 320x240.
        val newHeight = height.toDouble() / width * newWidth

        Imgproc.cvtColor(mat, grey, 106)
        Imgproc.resize(grey, shrinked, Size(Point(newWidth, newHeight)))

        // The detector receives the shrunken Mat, so the area ratio and RANSAC threshold apply at
        // 320 pixels wide.
        val snapshot = stabilizer.update(
                arDetector.detect(shrinked)
        )

        mat.release()
        grey.release()
        shrinked.release()

        // The hash of the pattern is used as the tracking id, so the same pattern keeps one id.
        return if(snapshot!=null) {
            SparseArray<MagazineDetection>(1).apply {
                append(snapshot.hashCode(),MagazineDetection(snapshot))
            }
        } else {
            EMPTY_RESULT
        }
    }

    companion object {
        /**
         * One empty array is shared by every miss and must not be modified.
         */
        private val EMPTY_RESULT = SparseArray<MagazineDetection>(0)
    }
}
