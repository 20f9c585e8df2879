/*
 * Hosts the issue reading screen and forwards each lifecycle step and every touch event to an
 * IssueView, which does the actual work. The companion builds the launch Intent, storing the
 * descriptor and the drawer flag under the keys that IssueView.init reads back.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptorDebug
import norlator.mobile.wub.de.apothekeelixier.ui.base.NorlatorBaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromBottom

import kotlin.jvm.JvmOverloads

class IssueActivity : NorlatorBaseActivity() {

    companion object Launcher {

        @JvmOverloads
        fun start(context: Context, descriptor: IssueDescriptor, disableAutoOpenDrawer: Boolean = false) {
            context.startActivity(createIntent(context, descriptor, disableAutoOpenDrawer))
        }

        fun createIntent(context: Context, descriptor: IssueDescriptor, disableAutoOpenDrawer: Boolean): Intent {
            val i = Intent(context, IssueActivity::class.java)
            if (descriptor is IssueDescriptorDebug) {
            }
            // These key strings must match the ones IssueView.init reads; the descriptor travels
            // as a Parcelable extra.
            i.putExtra("iss_descriptor", descriptor)
            i.putExtra("disable_autoopen_drawer", disableAutoOpenDrawer)
            return i
        }

    }

    lateinit var issueView: IssueView

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touches reach the gesture detector first so a double tap can open the table of contents;
        // its result is ignored, so normal dispatch to the views always runs too.
        issueView.dispatchTouch(event)
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        slideInFromBottom()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs after super.onCreate because init sets the content view; the bundle is null on a
        // first start and holds saved view model state after a recreation.
        issueView.init(bundle)
    }

    override fun onDestroy() {
        // Called before super.onDestroy, so the screen receiver is unregistered and the audio stop
        // is requested while the activity is still valid.
        issueView.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        issueView.pauseAudioIfPlaying()
    }

    override fun onResume() {
        super.onResume()
        issueView.resumeView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        issueView.saveState(outState)
    }

}
