package norlator.mobile.wub.de.apothekeelixier.features.ar.detection

import org.opencv.core.Mat
import org.opencv.core.e_2
import org.opencv.core.f_2
import org.opencv.core.h_2

/**
 * Corner points run from 0 to width - 1 and height - 1, so a 640 by 480 image gives a far corner
 * of (639, 479).
 */
data class Pattern(
    private val img: Mat,
    private val query_kp: e_2,
    val query_ds: Mat,
    private val type: String,
    val url: String,
    var box: Array<h_2>? = null
) {

    val keyPoints = query_kp.v()
    private val width = img.q().a
    private val height = img.q().b

    val bounds =
        f_2(h_2(0.0, 0.0), h_2(width - 1.0, 0.0), h_2(width - 1.0, height - 1.0), h_2(0.0, height - 1.0))

    /**
     * Only query_kp and query_ds are handled here; img is left as it is.
     */
    fun release() {
        query_kp.o()
        query_ds.o()
    }
}
