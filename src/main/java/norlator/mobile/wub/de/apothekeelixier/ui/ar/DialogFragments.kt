package norlator.mobile.wub.de.apothekeelixier.ui.ar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog like show() does, but also after the host's state was saved, for example when
 * a scan result arrives while the activity is stopping.
 */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String) {
    fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
}
