/*
 * Holds a detection target's keypoints, descriptors and image outline. bounds lists the corners
 * top-left, top-right, bottom-right, bottom-left, so a 640 by 480 image gives (0,0), (639,0),
 * (639,479), (0,479). release frees the keypoint and descriptor matrices.
 */
package norlator.mobile.wub.de.apothekeelixier.features.ar.detection

import org.opencv.core.Mat
import org.opencv.core.MatOfKeyPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point

data class Pattern(
    private val img: Mat,
    private val query_kp: MatOfKeyPoint,
    val query_ds: Mat,
    private val type: String,
    val url: String,
    var box: Array<Point>? = null
) {

    val keyPoints = query_kp.toArray()
    private val width = img.size().width
    private val height = img.size().height

    val bounds =
        MatOfPoint2f(Point(0.0, 0.0), Point(width - 1.0, 0.0), Point(width - 1.0, height - 1.0), Point(0.0, height - 1.0))

    fun release() {
        query_kp.release()
        query_ds.release()
    }
}
