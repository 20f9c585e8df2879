/*
 * Screen that passes its lifecycle and touch events to an IssueView. It initialises the view from
 * saved state, saves its state, resumes it, pauses audio on pause and releases it on destroy. The
 * companion object starts the activity with an issue descriptor and a drawer flag carried as
 * intent extras.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.issue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptorDebug
import norlator.mobile.wub.de.apothekeelixier.ui.base.NorlatorBaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue.IssueView
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromBottom

class IssueActivityV2 : NorlatorBaseActivity() {

    /**
     * Must be assigned before onCreate reaches init. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var issueView: IssueView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        issueView.init(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        issueView.saveState(outState)
    }

    override fun onResume() {
        super.onResume()

        issueView.resumeView()
    }

    override fun onPause() {
        super.onPause()

        issueView.pauseAudioIfPlaying()
    }

    override fun onDestroy() {
        // The view is released before the base class runs its own destroy handling.
        issueView.release()

        super.onDestroy()
    }

    override fun finish() {
        super.finish()

        slideInFromBottom()
    }

    /**
     * Every touch goes to the view first. The view's handling does not affect the return value,
     * which comes from the base dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        issueView.dispatchTouch(event)

        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * JvmOverloads also creates a Java overload without disableDrawer, which defaults to
         * false.
         */
        @JvmOverloads
        fun launch(
            context: Context,
            descriptor: IssueDescriptor,
            disableDrawer: Boolean = false
        ) {
            context.startActivity(createIntent(context, descriptor, disableDrawer))
        }

        private fun createIntent(
            context: Context,
            issueDescriptor: IssueDescriptor,
            disableDrawer: Boolean
        ): Intent {
            val intent = Intent(context, IssueActivityV2::class.java)
            val isDebug = issueDescriptor is IssueDescriptorDebug
            // Both extras are stored under fixed string keys, so the receiving side must read the
            // same keys. putExtra needs the descriptor to be Parcelable or Serializable.
            intent.putExtra("iss_descriptor", issueDescriptor)
            intent.putExtra("disable_autoopen_drawer", disableDrawer)
            return intent
        }
    }
}
