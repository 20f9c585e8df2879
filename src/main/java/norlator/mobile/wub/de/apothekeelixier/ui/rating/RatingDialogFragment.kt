/*
 * Builds a three-button AlertDialog in which each button calls VersionChecker, and the rate button
 * also opens the store entry for this app's package name. The companion adds the dialog under a
 * fixed tag, and show and showDialog are other names for showRatingDialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.rating

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import dagger.android.support.DaggerAppCompatDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker
import mobile.wub.de.ModauApotheke.R

/**
 * Asks for a rating in the store: rating or "never" ends the reminder for this version, "later"
 * asks again in 14 days.
 */
class RatingDialogFragment : DaggerAppCompatDialogFragment() {

    /**
     * Reading a lateinit field before it is set throws, so both fields must be set before any
     * button is tapped.
     */
    lateinit var intentActions: ExternalIntents

    lateinit var ratingManager: VersionChecker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.rating_dialog_title)
            .setMessage(R.string.rating_dialog_message)
            .setPositiveButton(R.string.rating_dialog_rate) { _, _ ->
                ratingManager.dismissUpdate()
                // Runs after dismissUpdate, so the reminder is ended before the store opens.
                intentActions.openStore(requireContext().packageName)
            }
            .setNeutralButton(R.string.rating_dialog_later) { _, _ -> ratingManager.scheduleReminder() }
            .setNegativeButton(R.string.rating_dialog_never) { _, _ -> ratingManager.dismissUpdate() }
            .create()

    companion object ratingDialogs {
        // The class name serves as the tag, and it is the tag that showRatingDialog searches for.
        private val TAG = RatingDialogFragment::class.java.name

        /** Shows the dialog unless it is already showing. */
        fun showRatingDialog(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null) RatingDialogFragment().show(fragmentManager, TAG)
        }

        fun show(fragmentManager: FragmentManager) = showRatingDialog(fragmentManager)

        fun showDialog(fragmentManager: FragmentManager) = showRatingDialog(fragmentManager)
    }
}
