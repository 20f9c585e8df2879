package norlator.mobile.wub.de.apothekeelixier.ui.base

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import dagger.android.AndroidInjection
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPromptController
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import javax.inject.Inject

/**
 * The app's activities: injected through dagger.android before they are created, they show the
 * given layout, ask for the app lock when they come to the front, hand the results of requests
 * started on them on to their fragments, and dismiss the dialogs they registered when they are
 * destroyed. Each starts the screen tracker when the user has opted in to tracking.
 */
abstract class BaseActivity(@LayoutRes private val layoutRes: Int = 0) : AppCompatActivity() {

    @Inject
    lateinit var deviceType: DeviceType

    @Inject
    lateinit var mAppPreferences: AppPreferences

    @Inject
    internal lateinit var securityInvoker: SecurityPromptController

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var trackingManager: ScreenTracker2

    /** Dialogs shown for this activity; they are dismissed with it. */
    val dialogRegistry = DialogRegistry()

    private var loadingView: View? = null

    /** Whether the window hides the status bar; set before onCreate. */
    open var fullscreen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        trackingManager.initTracking(this)
        setUpWindow()
        if (layoutRes != 0) setContentView(layoutRes)
    }

    /** Sets up the window before the layout is set; a fullscreen activity hides the status bar. */
    open fun setUpWindow() {
        if (fullscreen) setWindowMode(true)
    }

    /** Hides the status bar when fullscreen is true, shows it otherwise. */
    fun setWindowMode(fullscreen: Boolean) {
        if (fullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /** False once the activity is finishing, e.g. when super.onCreate already closed it. */
    fun shouldProceedOnCreate(): Boolean = !isFinishing

    fun isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    override fun onResume() {
        super.onResume()
        securityInvoker.onActivityResumed()
    }

    /**
     * The managers start the camera, the picture picker and the barcode scan on the activity; their
     * results go on to the fragments shown, which ask for them. A fragment's own request (its index
     * in the upper bits) has already gone to that fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode shr 16 == 0) handResultOn(supportFragmentManager, requestCode, resultCode, data)
    }

    private fun handResultOn(manager: FragmentManager, requestCode: Int, resultCode: Int, data: Intent?) {
        manager.fragments.filter { it.isAdded }.forEach {
            it.onActivityResult(requestCode, resultCode, data)
            handResultOn(it.childFragmentManager, requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        securityInvoker.cancelPrompt()
        dialogRegistry.dismissAll()
        super.onDestroy()
    }

    /** True while the activity is at least started. */
    fun isActive(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** Covers the content with a progress indicator until hideLoading. */
    fun showLoading() {
        if (loadingView == null) {
            loadingView = FrameLayout(this).apply {
                isClickable = true
                addView(ProgressBar(this@BaseActivity), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            }
            addContentView(loadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    class DialogRegistry {
        private val dialogs = mutableListOf<Dialog>()

        fun register(dialog: Dialog) {
            dialogs.add(dialog)
        }

        fun dismissAll() {
            dialogs.filter { it.isShowing }.forEach { it.dismiss() }
            dialogs.clear()
        }
    }
}
