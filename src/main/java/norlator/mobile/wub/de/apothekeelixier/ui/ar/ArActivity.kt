/*
 * Runs the camera scanner. onCreate joins two detectors in one MultiDetector: a barcode detector
 * for Data Matrix, QR and Code 39, and a magazine marker detector. Each feeds a MultiProcessor
 * whose trackers report to detect or to markerListener. Hits arrive off the main thread and are
 * moved onto it before the view model is called or a video is started. The view model answers
 * through LiveData observed in onCreate: plan items open the plan screen, failures open the error
 * dialog, and a saved drug opens the leaflet. The camera source is rebuilt on each onResume and
 * released in onDestroy with the detectors.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiDetector
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import norlator.mobile.wub.de.apothekeelixier.ar.detection.ArBarcodeDetector
import norlator.mobile.wub.de.apothekeelixier.ar.detection.MagazineDetection
import norlator.mobile.wub.de.apothekeelixier.ar.detection.MarkerDetector
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.ui.ar.viewmodels.ArViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.arvideo.ArVideoActivity
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.BarcodeTrackerFactory
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.CameraSourcePreview
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.DetectionListener
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.GraphicOverlay
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.utils.CameraPreviewSizeFinder
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker
import norlator.mobile.wub.de.apothekeelixier.utils.PznValidator
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R
import java.io.IOException

/**
 * The scanner: the camera looks for the markers of magazine pages, which open their video, and
 * for codes: a medication plan's code opens its items to be added, a PZN code the drug's leaflet.
 */
class ArActivity : BaseActivity(R.layout.activity_barcode), DetectionListener<Barcode> {

    /**
     * Sits between the barcode trackers and detect: onCreate hands it this activity through
     * withDelegate, and the codes it passes on reach detect.
     */
    lateinit var barcodeListener: BarcodeDetectionFilter
    lateinit var medicationPlanScreen: MedicationPlanScreen
    lateinit var medPlanErrorScreen: FeedbackDialogBuilder
    lateinit var detector: MarkerDetector
    lateinit var modelFactory: ViewModelProvider.Factory
    lateinit var networkUtils: NetworkChecker
    lateinit var cameraUtil: CameraPreviewSizeFinder
    lateinit var pznUtil: PznValidator

    private lateinit var viewModel: ArViewModel
    private lateinit var multiDetector: MultiDetector
    /**
     * Null before the first onResume and after the camera failed to start.
     */
    private var cameraSource: CameraSource? = null
    /**
     * Each new plan result disposes the previous value before storing the new one, and onDestroy
     * disposes the last; starting empty makes the first dispose do nothing.
     */
    private var medPlanDisposable: Disposable = Disposables.empty()
    private var dialogDisposable: Disposable = Disposables.empty()

    private val preview by lazy { findViewById<CameraSourcePreview>(R.id.uiPreview) }
    private val overlay by lazy { findViewById<GraphicOverlay>(R.id.uiOverlay) }

    /** A marker found on a magazine page plays the video it links to. */
    private val markerListener = object : DetectionListener<MagazineDetection> {
        // Called on a detector thread, so startActivity runs on the UI thread; the Intent carries
        // the marker's video URL under ArVideoActivity's extra key.
        override fun detect(detectionItem: MagazineDetection) {
            runOnUiThread {
                startActivity(Intent(this@ArActivity, ArVideoActivity::class.java)
                    .putExtra(ArVideoActivity.getVideoUrlExtra(), detectionItem.data.url))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // modelFactory is lateinit and must be assigned before onCreate reaches this line, or
        // reading it throws.
        viewModel = ViewModelProviders.of(this, modelFactory).get(ArViewModel::class.java)
        val barcodeDetector = BarcodeDetector.Builder(applicationContext)
            .setBarcodeFormats(Barcode.DATA_MATRIX or Barcode.QR_CODE or Barcode.CODE_39)
            .build()
        // Each tracked barcode gets a tracker built with the overlay and the filtering listener,
        // which passes accepted codes on to detect.
        barcodeDetector.setProcessor(MultiProcessor.Builder<Barcode>(
            BarcodeTrackerFactory(overlay, barcodeListener.withDelegate(this))).build())
        val markerDetector = ArBarcodeDetector(detector)
        markerDetector.setProcessor(MultiProcessor.Builder<MagazineDetection>(
            norlator.mobile.wub.de.apothekeelixier.ar.detection.BarcodeTrackerFactory(overlay, markerListener)).build())
        // The camera source is built on this MultiDetector, which hands each frame to both
        // detectors, so codes and markers are searched in the same frames.
        multiDetector = MultiDetector.Builder().add(barcodeDetector).add(markerDetector).build()

        viewModel.showTutorial.observe(this, Observer { startActivity(Intent(this, ArTutorialActivity::class.java)) })
        viewModel.foundItems.observe(this, Observer { found ->
            medPlanDisposable.dispose()
            if (found.foundItems.isNotEmpty()) medPlanDisposable = medicationPlanScreen.showMedPlan(found.foundItems)
            // The error dialog opens when a scanned PZN was not found or nothing was found: 3
            // found and 1 missing opens the plan and the dialog, while 0 found opens only the
            // dialog.
            if (found.pznsNotFoundCount > 0 || found.foundItems.isEmpty()) showPlanError()
        })
        viewModel.planFailed.observe(this, Observer { showPlanError() })
        viewModel.drugSaved.observe(this, Observer {
            // A saved drug sends the user to the leaflet destination in MainActivity, and the
            // scanner closes.
            MainActivity.startWithNavigation(this, getString(AppNavigation.LEAFLET.intentNavigationUri))
            finish()
        })
        viewModel.start()
    }

    /** Codes come from the camera's worker thread; a PZN opens the drug, anything else is a plan. */
    override fun detect(detectionItem: Barcode) {
        // Codes without a raw value are dropped.
        val value = detectionItem.rawValue ?: return
        runOnUiThread {
            // Running on the UI thread keeps every call into the view model on one thread, so two
            // frames cannot both pass the running-parse check in onPlanScanned. Any value pznUtil
            // does not accept as a PZN is treated as a medication plan.
            if (pznUtil.isValidPzn(value)) viewModel.onPznScanned(value) else viewModel.onPlanScanned(value)
        }
    }

    private fun showPlanError() {
        // The previous dialog's disposable is ended first, and the offline message is chosen when
        // networkUtils reports no connection.
        dialogDisposable.dispose()
        dialogDisposable = medPlanErrorScreen.showFeedbackDialog(
            if (networkUtils.isOnline()) R.string.med_plan_error else R.string.med_plan_offline)
    }

    override fun onResume() {
        super.onResume()
        // Posted so that the preview has its size when the camera starts.
        Handler().post {
            // onResume runs again after each onPause, so the source from the last resume is
            // released before a new one is built.
            cameraSource?.release()
            val metrics = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }
            // The preview size is chosen from the full display in pixels, for example 1080 by 1920
            // on a portrait phone.
            val size = cameraUtil.findBestPreviewSize(metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
            val source = CameraSource.Builder(applicationContext, multiDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setAutoFocusEnabled(true)
                .setRequestedPreviewSize(size.width, size.height)
                .setRequestedFps(25f)
                .build()
            cameraSource = source
            // If the camera cannot be started, the new source is released and the field cleared,
            // so onDestroy and the next onResume find nothing to release.
            try {
                preview.startWithOverlay(source, overlay)
            } catch (e: IOException) {
                logErrorWithThrowable("Unable to start camera source.", e)
                source.release()
                cameraSource = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the preview stops; the source stays until the next onResume or onDestroy releases
        // it.
        preview.stop()
    }

    override fun onDestroy() {
        medPlanDisposable.dispose()
        dialogDisposable.dispose()
        cameraSource?.release()
        // Released after the camera source that fed it frames.
        multiDetector.release()
        super.onDestroy()
    }

    companion object {
        /**
         * Opens the scanner from any activity.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ArActivity::class.java))
        }
    }
}
