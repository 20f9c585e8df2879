/*
 * Drives the issue reading screen for a host activity: it inflates the layout, reads the issue
 * descriptor and drawer flag from the launch Intent, and binds a view pager to the article
 * adapter. Control then comes from the view model's LiveData streams, where fetch status toggles
 * loading, sets up the pager once the article manifest arrives or finishes the activity on error,
 * position events move the pager, and the new issue count drives a badge and the drawer. init must
 * run first, because most other methods dereference the fields it sets with !!. onPause and
 * onResume toggle the audio service through the audioPausedOnPause flag, and release undoes init's
 * registrations.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer

import norlator.mobile.apothekeelixier.ui.commons.NoOpDoubleTapListener
import norlator.mobile.apothekeelixier.ui.commons.SimpleGestureListener
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.commons.logInfo
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.FetchSessionStatus
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage.ArticlePagerAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.tableofcontents.TableOfContentsDialog
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ExtViewPager
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import app.extras.toast
import mobile.wub.de.ModauApotheke.R

class IssueView(
    private val activity: AppCompatActivity,
    private val issueViewModel: IssueViewModel,
    private val widgetController: ScreenEventBus,
    private val articlePageAdapter: ArticlePagerAdapter,
) {

    /**
     * Set in init and cleared in release, which is why it is nullable.
     */
    private var pager: ExtViewPager? = null

    private var newIssueCountView: TextView? = null
    private var drawerLayout: DrawerLayout? = null
    private var loadingView: View? = null
    /**
     * Read from the intent in init; when true, a nonzero new issue count still updates the badge
     * but never opens the drawer.
     */
    private var drawerAutoOpenDisabled: Boolean = false

    private var decorView: View? = null
    private var gestureDetector: GestureDetectorCompat? = null
    private var tocDialog: TableOfContentsDialog? = null
    private var issueDescriptor: IssueDescriptor? = null
    /**
     * Records that pauseAudioIfPlaying paused playback, so resumeView toggles it back on only in
     * that case.
     */
    private var audioPausedOnPause: Boolean = false

    /**
     * Used by both dialog callbacks and by release; dropping the reference makes the next
     * showTableOfContents build a fresh dialog.
     */
    private fun closeTocDialog() {
        tocDialog?.dismiss()
        tocDialog = null
    }

    private fun <T : View> findViewByIdTyped(id: Int): T = activity.findViewById(id)
    private fun getIntent() = activity.intent
    private fun getWindow() = activity.window
    /**
     * Opens the drawer from the end side; it needs drawer_layout to have been found in init.
     */
    private fun openDrawerLayout() = drawerLayout!!.openDrawer(GravityCompat.END)
    private fun onSetupComplete() {
        // no op
    }

    private fun setContentView(layout: Int) {
        activity.setContentView(layout)
    }


    /**
     * Immersive modus
     *
     *
     * Hide the status- and navigation bar if possible
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun enableImmersiveMode(): View {
        // Sticky immersive flags hide both bars and lay the content out beneath them; a swipe
        // reveals the bars only for a moment.
        val window: Window = getWindow()
        val decor: View = window.decorView
        val decorFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decor.systemUiVisibility = decorFlags
        return decor
    }

    /**
     * Runs on each ArticleIssueManifest status. The listener is added after currentItem is set, so
     * jumping to the restored page does not reach the view model's pageChangeListener.
     */
    private fun setupPager() {
        pager!!.adapter = articlePageAdapter
        articlePageAdapter.setArticleIndex(issueViewModel.currentIssueArticleCount())
        val position = issueViewModel.currentPage()
        pager!!.currentItem = position
        pager!!.addOnPageChangeListener(issueViewModel.pageChangeListener)
    }


    private fun registerSystemUiListener() {
        decorView = enableImmersiveMode()
        // Any visibility change, such as bars shown after a swipe, reapplies the flags; resumeView
        // calls this method again, replacing the listener.
        decorView!!.setOnSystemUiVisibilityChangeListener {
            // Re-apply immersive mode whenever the system UI visibility changes
            enableImmersiveMode()
        }
    }

    fun showTableOfContents() {
        // With zero articles nothing is shown and tocDialog stays as it was.
        val articleCount: Int = issueViewModel.currentIssueArticleCount()
        if (articleCount > 0) {
            tocDialog = TableOfContentsDialog(
                activity,
                articleCount,
                View.OnClickListener { view ->
                    issueViewModel.openArticle(view.tag as NorlatorPosition)
                    closeTocDialog()
                },
                object : TableOfContentsDialog.DialogCloseListener {

                    override fun onTocClosed() {
                        closeTocDialog()
                    }

                },
                issueViewModel.tableOfContents()
            )
            tocDialog!!.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            tocDialog!!.show()
            tocDialog!!.window!!.decorView.systemUiVisibility = getWindow().decorView.systemUiVisibility
            tocDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    fun dispatchTouch(event: MotionEvent): Boolean {
        // Returns whether the detector consumed the event; init must have created it.
        return gestureDetector!!.onTouchEvent(event)
    }

    fun init(bundle: Bundle?) {

        setContentView(R.layout.activity_issue)

        // Defaults to false when the extra is absent.
        drawerAutoOpenDisabled = getIntent().getBooleanExtra("disable_autoopen_drawer", false)
        // The descriptor is required: fetchIssue and markAsOpened dereference it with !!.
        issueDescriptor = getIntent().getParcelableExtra("iss_descriptor")

        val currentPositionView: TextView = findViewByIdTyped(R.id.current_position_tv)
        pager = findViewByIdTyped(R.id.pager)
        newIssueCountView = findViewByIdTyped(R.id.text_new_issue_count)
        loadingView = findViewByIdTyped(R.id.loading_view)
        drawerLayout = findViewByIdTyped(R.id.drawer_layout)
        findViewByIdTyped<View>(R.id.btn_issue_list).setOnClickListener { openDrawerLayout() }

        registerSystemUiListener()

        // State is restored before the observers are registered and the fetch starts.
        issueViewModel.restoreState(bundle)

        pager!!.offscreenPageLimit = 1
        widgetController.registerScreenReceiver(activity)

        issueViewModel.fetchStatus.observe(activity) {
            // The loading branches cast the host to BaseActivity, so the host must be one.
            when (it) {
                is FetchSessionStatus.Started -> {
                    (activity as BaseActivity).showLoading()
                }
                is FetchSessionStatus.Done -> {
                    (activity as BaseActivity).hideLoading()
                }
                is FetchSessionStatus.ArticleIssueManifest -> {
                    setupPager()
                }
                is FetchSessionStatus.IssueManifest -> {
                    logInfo("article manifest loaded $it")
                }
                is FetchSessionStatus.IssueFile -> {
                    logInfo("FileLoaded loaded $it")
                }
                is FetchSessionStatus.ArticleComplete -> {
                    logInfo("On Article fetch completed $it")
                }
                is FetchSessionStatus.Error -> {
                    // On a fetch error the screen does not stay open: it logs, shows a toast and
                    // finishes.
                    it.error.printStackTrace()
                    activity.toast(
                        "Could not load the issue file"
                    )
                    activity.finish()
                }
                else -> {
                    // Ignore all other events
                }
            }
        }

        issueViewModel.fetchingState().observe(activity, Observer {
            // True shows the loading view; false hides it as gone.
            loadingView?.visibleOrGone = it
        })

        issueViewModel.norlatorPositionEvents().observe(activity) {
            pager!!.currentItem = it.articlePosition
        }

        // For example, a count of 3 shows "3" and opens the drawer unless disabled, while 0 shows
        // "0" but leaves the badge invisible.
        issueViewModel.newIssueCount.observe(activity) { newIssueCount ->
            val isNewIssue = newIssueCount != 0
            newIssueCountView!!.text = "$newIssueCount"
            newIssueCountView!!.visibility = if (isNewIssue) View.VISIBLE else View.INVISIBLE;
            if (isNewIssue && !drawerAutoOpenDisabled) openDrawerLayout()
        }

        issueViewModel.fetchIssue(issueDescriptor!!)

        // register to double tap up
        gestureDetector = GestureDetectorCompat(activity, SimpleGestureListener())
        // A double tap opens the table of contents and reports the event as consumed.
        gestureDetector!!.setOnDoubleTapListener(object : NoOpDoubleTapListener() {
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                showTableOfContents()
                return true
            }
        })

        onSetupComplete()

        // Called last, after all observers and the gesture detector are in place.
        issueViewModel.startObserving()
    }

    fun release() {
        // Undoes the registerScreenReceiver and system UI listener set up in init and resumeView.
        widgetController.unregisterScreenReceiver(activity)
        decorView?.setOnSystemUiVisibilityChangeListener(null)
        NorlatorAudioService.requestStop(activity, null)
        closeTocDialog()
        // Detaching the adapter before dropping the pager lets the pages be released with it.
        pager?.adapter = null
        pager = null
    }

    fun pauseAudioIfPlaying() {
        // Only an exact true counts as playing; a null state is treated as stopped.
        if (issueViewModel.audioPlayingState().value == true) {
            // The same toggle pauses here and resumes in resumeView. resumeView toggles only after
            // a pause made here, so a stopped player is never started.
            NorlatorAudioService.requestTogglePausePlayLifecycle(activity)
            audioPausedOnPause = true
        }
    }

    fun resumeView() {
        registerSystemUiListener()
        issueViewModel.markAsOpened(issueDescriptor!!)
        // Toggles again only if this view paused playback and it is not already playing; for
        // example, audio playing at pause leads to pause, then resume, while audio stopped at
        // pause stays stopped.
        if (audioPausedOnPause && issueViewModel.audioPlayingState().value != true) {
            NorlatorAudioService.requestTogglePausePlayLifecycle(activity)
        }
        // Cleared on every resume so a later pause starts from a clean state.
        audioPausedOnPause = false
    }

    fun saveState(outState: Bundle) {
        issueViewModel.saveState(outState)
    }

}
