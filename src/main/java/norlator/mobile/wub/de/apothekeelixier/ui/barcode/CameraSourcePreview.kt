/*
 * Hosts a SurfaceView and starts a CameraSource on it only once a start has been requested and the
 * surface exists. start sets the started flag and surfaceCreated sets surfaceReady. Each of them,
 * and onLayout, calls startCameraSourceIfReady, so whichever comes last performs the start. The
 * flag is cleared after a start, so later layouts do not start the camera again. stop only stops
 * the source and leaves its release to the owner.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.android.gms.vision.CameraSource
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import java.io.IOException

class CameraSourcePreview(private val mContext: Context, attrs: AttributeSet) : ViewGroup(mContext, attrs) {
    private val surfaceView: SurfaceView = SurfaceView(mContext)
    private var started: Boolean = false
    private var surfaceReady: Boolean = false
    private var cameraSource: CameraSource? = null

    private var graphicOverlay: GraphicOverlay? = null

    init {
        surfaceView.holder.addCallback(SurfaceCallback())
        addView(surfaceView)
    }

    @Throws(IOException::class)
    @SuppressLint("MissingPermission")
    private fun startCameraSourceIfReady() {
        if (started && surfaceReady) {
            cameraSource!!.start(surfaceView.holder)
            if (graphicOverlay != null) {
                val size = cameraSource!!.previewSize
                // For a 1280x720 preview the overlay gets width 1280 and height 720 in either
                // orientation, and its old graphics are then cleared.
                val min = Math.min(size.width, size.height)
                val max = Math.max(size.width, size.height)
                // Larger side is passed as width, smaller as height
                graphicOverlay!!.setCameraInfo(max, min, cameraSource!!.cameraFacing)
                graphicOverlay!!.clear()
            }
            started = false
        }
    }

    fun start(cameraSource: CameraSource?) {
        // A null source stops the current one and is then stored, so no later layout or surface
        // event can start anything.
        if (cameraSource == null) {
            stop()
        }

        this.cameraSource = cameraSource

        if (this.cameraSource != null) {
            started = true
            startCameraSourceIfReady()
        }
    }

    fun startWithOverlay(cameraSource: CameraSource, graphicOverlay: GraphicOverlay) {
        this.graphicOverlay = graphicOverlay
        start(cameraSource)
    }

    fun stop() {
        if (cameraSource != null) {
            cameraSource!!.stop()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top

        val childCount = childCount
        for (i in 0 until childCount) {
            // Every child, here the SurfaceView, is laid out to fill the whole view.
            getChildAt(i).layout(0, 0, width, height)
        }

        try {
            startCameraSourceIfReady()
        } catch (e: IOException) {
            logErrorWithThrowable(msg = "Could not start camera source.", throwable = e)
        }

    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            surfaceReady = true
            try {
                startCameraSourceIfReady()
            } catch (e: IOException) {
                logErrorWithThrowable("Could not start camera source.", e)
            }

        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            // Only the flag is cleared; the camera keeps its state until stop is called, and a
            // recreated surface starts nothing unless start is called again.
            surfaceReady = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    }
}
