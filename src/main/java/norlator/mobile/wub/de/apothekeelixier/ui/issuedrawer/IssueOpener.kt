/*
 * Opens a tapped issue in the issue screen version that matches the host activity, then finishes
 * the host. The class is the click callback itself: invoke runs the optional preOpen hook, picks
 * the version and launches it, in that order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue.IssueActivity
import norlator.mobile.wub.de.apothekeelixier.ui.kiosk.KioskActivity
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.issue.IssueActivityV2

class IssueOpener(private val activity: FragmentActivity, private val preOpen: (IssueDescriptor) -> Unit = DefaultPreOpen.NO_OP) : (IssueDescriptor)->Unit {

    override fun invoke(dataItem: IssueDescriptor) {
        onItemSelected(dataItem)
    }

    fun onItemSelected(dataItem: IssueDescriptor) {
        preOpen(dataItem)
        val useV2Implementation: Boolean
        // An IssueActivityV2 host keeps version 2 and an IssueActivity host keeps version 1. A
        // KioskActivity reads its flag, e.g. no extras gives Bundle.EMPTY and so false. Any other
        // host falls back to version 1.
        if (activity is IssueActivityV2) {
            useV2Implementation = true
        } else if (activity is IssueActivity) {
            useV2Implementation = false
        } else if (activity is KioskActivity) {
            // the kiosk passes the implementation choice in its launch extras
            val kioskArguments = activity.intent.extras ?: Bundle.EMPTY
            useV2Implementation = kioskArguments.getBoolean("USE_V2_IMPLEMENTATION", false)
        } else {
            useV2Implementation = false
        }
        openIssue(dataItem, useV2Implementation)
        activity.finish()
    }

    private fun openIssue(issueDescriptor: IssueDescriptor, newVersion: Boolean) {
        if (newVersion) {
            IssueActivityV2.launch(activity, issueDescriptor, true)
        } else {
            IssueActivity.start(activity, issueDescriptor, true)
        }
    }

    private class DefaultPreOpen : (IssueDescriptor) -> Unit {

        override fun invoke(t: IssueDescriptor) {
            consume(t)
        }

        fun consume(t: IssueDescriptor) {}

        companion object {

            /**
             * Shared instance that does nothing, used when no preOpen hook is given.
             */
            val NO_OP = DefaultPreOpen()
        }
    }
}
