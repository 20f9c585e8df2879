/*
 * Finds which of a set of reference images appears in a camera frame by using ORB features.
 * References are built from image streams with loadReference and installed with setReferences,
 * which first releases the previous set. detect matches a frame's descriptors against every
 * reference and filters the matches with a ratio test and a RANSAC homography. It keeps only
 * references whose projected outline covers enough of the frame. The reference with the most
 * surviving matches is returned, with its projected corners stored in box.
 */
package norlator.mobile.wub.de.apothekeelixier.ar.detection

import norlator.mobile.wub.de.apothekeelixier.features.ar.detection.Pattern
import android.content.Context
import android.graphics.BitmapFactory
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import java.io.InputStream
import org.opencv.android.Utils
import org.opencv.calib3d.Calib3d
import org.opencv.core.Core
import org.opencv.core.DMatch
import org.opencv.core.KeyPoint
import org.opencv.core.Mat
import org.opencv.core.MatOfDMatch
import org.opencv.core.MatOfKeyPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.features2d.DescriptorMatcher
import org.opencv.features2d.ORB
import org.opencv.imgproc.Imgproc

class MarkerDetector(context: Context) {

    /**
     * With minMatches at 0, any reference with at least one good match goes on to the homography
     * step.
     */
    private var minMatches = 0
    /**
     * The projected outline must cover more than this fraction of the frame's area, which for a
     * 320x240 frame means more than 23040 square pixels.
     */
    private val minAreaRatio = 0.30
    /**
     * Ratio test factor: a best match at distance 30 passes when the second best is at 50 (30 <
     * 35) but not at 40 (30 is not below 28).
     */
    private val matchRatio = 0.70

    private val orb = ORB.create(1500, 1.2f, 8, 31, 0, 2, 0, 31, 20)
    private val matcher = DescriptorMatcher.create(DescriptorMatcher.BRUTEFORCE_HAMMING)

    private val references: MutableList<Pattern> = arrayListOf()

    private fun buildReference(src: Mat, type: String, url: String): Pattern {

        val kp = MatOfKeyPoint()
        val desc = Mat()
        val mask = Mat.ones(src.size(), 0)

        orb.detectAndCompute(src, mask, kp, desc)

        val result = Pattern(src, kp, desc, type, url)

        // recycle
        mask.release()
        src.release()

        return result
    }

    fun setReferences(iterable: Iterable<Pattern>) {
        clearReferences()
        references.addAll(iterable)
    }

    fun clearReferences() {
        references.forEach{it.release()}
        references.clear()
    }

    fun loadReference(inputStream: InputStream, type: String, url: String): Pattern {

        val defImg = BitmapFactory.decodeStream(inputStream)

        val bmp32 = Mat()
        // bitmapToMat copies the pixels into bmp32, after which only the Mat is used, so the
        // Bitmap is recycled.
        Utils.bitmapToMat(defImg, bmp32)

        defImg.recycle()

        val pattern = buildReference(bmp32, type, url)

        inputStream.close()

        return pattern
    }

    fun detect(image: Mat): Pattern? {

        /*
            Makes a copy and prevents from
            `java.util.ConcurrentModificationException`
         */
        val references = references.toList()
        // With no references loaded, for example while they are being reloaded, no frame can
        // match.
        if(references.isEmpty())
            return null

        val matcher = matcher

        val kpTarget = MatOfKeyPoint()
        val descriptorsTarget = Mat()

        val m = Mat.ones(image.size(), org.opencv.core.CvType.CV_8UC1)

        orb.detectAndCompute(image, m, kpTarget, descriptorsTarget)
        m.release()

        // A frame with no ORB keypoints, such as a uniform image, gives nothing to match.
        if(kpTarget.empty()) {
            kpTarget.release()
            descriptorsTarget.release()
            return null
        }

        val uniqueMatches = mutableMapOf<Int, Pattern>()

        var targetWarpedMat: Mat? = null
        var box: MatOfPoint2f? = null

        for (ref in references) {

            // matcher returns the two best matches between the reference pattern and the new video frame
            val good_matches = arrayListOf<DMatch>()

            var d = arrayListOf<MatOfDMatch>()
            // A k of 2 is what the ratio test below needs, and rows with fewer than two neighbours
            // are skipped.
            matcher.knnMatch(ref.query_ds, descriptorsTarget, d,2)

            // filter matches (ratio test)
            d.forEach {
                val dtf = it.toArray()
                it.release()
                if(dtf.size == 2) {
                    val (m,n) = dtf

                    if(m.distance < this.matchRatio * n.distance) {
                        good_matches.add(m)
                    }
                }
            }


            val count = good_matches.size

            if(count > minMatches) {

                val src_points = MatOfPoint2f()
                val dst_points = MatOfPoint2f()

                val targetKeyPoints = kpTarget.toList()

                var src = (0 until count).map {
                    // queryIdx indexes the reference keypoints and trainIdx the frame keypoints,
                    // because knnMatch took the reference descriptors as the query.
                    val pt = (ref.keyPoints[good_matches[it].queryIdx] as KeyPoint)
                    pt.pt
                }
                src_points.fromList(src)

                var dst = (0 until count).map {
                    val pt = targetKeyPoints[good_matches[it].trainIdx]
                    pt.pt
                }
                dst_points.fromList(dst)


                //  FILTER WITH HOMOGRAPHY
                var homo = Calib3d.findHomography(
                    src_points,
                    dst_points,
                    Calib3d.RANSAC, 10.0
                )
                src_points.release()
                dst_points.release()

                // RANSAC with a reprojection threshold of 10 discards matches that do not fit one
                // perspective mapping, and an empty result means no homography was found.
                if(!homo.empty()) {

                    val corners = ref.bounds
                    val warpedCorners = MatOfPoint2f(corners.clone())
                    targetWarpedMat = warpedCorners

                    // Projects the reference's bounds corners into frame coordinates, giving the
                    // outline whose area is tested.
                    Core.perspectiveTransform(corners, warpedCorners, homo)

                    // the warped pattern has to cover a minimum part of the frame
                    if(
                        Imgproc.contourArea(warpedCorners) > minAreaRatio * image.size().area()
                    ) {
                        // uniqueMatches is keyed by count, and box is replaced only when this
                        // count is at least every earlier one, so box always holds the outline of
                        // the reference chosen below; on a tie the later reference wins both.
                        if (uniqueMatches.keys.all { it <= count }) {
                            box?.release()
                            box = MatOfPoint2f(warpedCorners.clone())
                        }
                        uniqueMatches.put(count, ref)
                        Logger.logVerbose("AREA TEST PASSED")
                    }

                    warpedCorners.release()
                    homo.release()
                }
            }
        }

        kpTarget.release()
        descriptorsTarget.release()

        if (uniqueMatches.isEmpty()) {
            targetWarpedMat?.release()
            return null
        }

        // Picks the reference with the highest match count, whose outline was kept in box above.
        val pattern = uniqueMatches.entries.maxByOrNull {it.key}?.value

        val invHomo = org.opencv.core.MatOfPoint()
        targetWarpedMat?.convertTo(invHomo, org.opencv.core.CvType.CV_32SC(2))

        pattern?.box = box?.toArray()
        box?.release()
        targetWarpedMat?.release()
        invHomo.release()
        return pattern
    }
}
