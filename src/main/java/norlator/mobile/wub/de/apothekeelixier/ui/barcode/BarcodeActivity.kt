/*
 * Scans Code 39 barcodes through the camera and hands a scanned raw value back to the caller as
 * the extra PZN_SCAN_RESULT with RESULT_OK. onCreate builds the detector and attaches a
 * MultiProcessor whose trackers report to detect. Each onResume builds a fresh CameraSource on
 * that detector, sized to the screen, and passes it with uiOverlay to uiPreview. onPause only
 * stops the preview. onDestroy releases the camera source, if one exists, and the detector.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.logWarning
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromRight
import norlator.mobile.wub.de.apothekeelixier.utils.CameraPreviewSizeFinder
import kotlinx.android.synthetic.main.activity_barcode.*
import mobile.wub.de.ModauApotheke.R
import java.io.IOException

class BarcodeActivity : BaseActivity(R.layout.activity_barcode), DetectionListener<Barcode> {

    override var fullscreen: Boolean = false

    override fun setUpWindow() {
        setWindowMode(true)
    }

    override fun finish() {
        super.finish()
        slideInFromRight()
    }
    private var cameraSource: CameraSource? = null
    lateinit var mBarcodeDetector: BarcodeDetector

    /** Helper to determine an optimal camera preview size.
     *
     */
    lateinit var cameraUtil: CameraPreviewSizeFinder

    /** Compute preview camera sizes based on available screen size
     * which doesn't includes navigation heights.
     *
     * @return preview size
     */
    private fun computePreviewSize(): CameraPreviewSizeFinder.CameraSize {
        // The navigation bar is subtracted from the side it occupies: the height in portrait,
        // otherwise the width. For a 1080x1920 portrait display with a 144 px bar, the finder gets
        // 1080 by 1776.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Get available nav height from device, also, if it has virtual nav buttons
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // A resource id of 0 means the system has no such dimension, and the bar then counts as 0
        // px.
        val navigationHeight =  if (resourceId > 0 ) resources.getDimensionPixelSize(resourceId) else 0

        val availableWidth = displayMetrics.widthPixels.toFloat() - (if (isPortrait()) 0 else navigationHeight)
        val availableHeight = displayMetrics.heightPixels.toFloat() - (if (isPortrait()) navigationHeight else 0)
        return cameraUtil.findBestPreviewSize(availableWidth, availableHeight)
    }

    private fun startCamera() {
        try {
            // On failure the source is released and set to null, so onDestroy and the next
            // onResume do not release it a second time.
            uiPreview.startWithOverlay(cameraSource!!, uiOverlay)
        } catch (e: IOException) {
            logErrorWithThrowable("Unable to start camera source.", e)
            cameraSource!!.release()
            cameraSource = null
        }
    }

    override fun detect(detectionItem: Barcode) {
        // A detection with no raw value is ignored, and scanning goes on.
        val scanResult = detectionItem.rawValue
        if (scanResult != null) {
            val resultIntent = Intent()
            resultIntent.putExtra("PZN_SCAN_RESULT", scanResult)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slideInFromRight()

        // Only Code 39 symbols are decoded; other formats produce no detections.
        val barcodeDetectorBuilder = BarcodeDetector.Builder(applicationContext).setBarcodeFormats(Barcode.CODE_39)
        mBarcodeDetector = barcodeDetectorBuilder.build()

        val barcodeFactory = BarcodeTrackerFactory(uiOverlay, this)
        mBarcodeDetector.setProcessor(MultiProcessor.Builder<Barcode>(barcodeFactory).build())

        // A detector that is not operational still builds, but it yields no results until its
        // dependencies are available, so this case is only logged.
        if (!mBarcodeDetector.isOperational) {
            logWarning("Detector dependencies are not yet available.")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cameraSource != null) {
            cameraSource!!.release()
        }
        mBarcodeDetector.release()
    }

    /**
     * Stops the camera.
     */
    override fun onPause() {
        super.onPause()
        uiPreview.stop()
    }

    /**
     * Recreates the camera source and starts it.
     */
    override fun onResume() {
        super.onResume()

        // Posted to the main thread's queue, so the camera work runs after onResume has returned.
        Handler().post {
            // Each resume builds a new source on the same detector, so the previous one is
            // released first.
            if (cameraSource != null) {
                cameraSource!!.release()
            }

            val cameraSize = computePreviewSize()
            cameraSource = CameraSource.Builder(applicationContext, mBarcodeDetector)
                    .setFacing(CameraSource.CAMERA_FACING_BACK)
                    .setAutoFocusEnabled(true)
                    .setRequestedPreviewSize(cameraSize.width, cameraSize.height)
                    .setRequestedFps(25f)
                    .build()

           startCamera()
        }
    }

    companion object {

        /**
         * The caller receives the scanned value in onActivityResult under requestCode.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, BarcodeActivity::class.java), requestCode)
        }
    }
}
