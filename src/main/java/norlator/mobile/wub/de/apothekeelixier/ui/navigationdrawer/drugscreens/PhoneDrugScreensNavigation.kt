/*
 * Opens each drug screen on phones by replacing the current fragment through the activity's
 * support fragment manager. Every method builds a new fragment instance, wraps it in a
 * ReplaceFragmentTransaction and shows it with the same shared SlideBottomTransition instance. No
 * state is kept between calls except the activity and that instance, so the methods can be called
 * in any order. To add a screen, add a method to DeviceSpecificDrugScreensNavigation and mirror
 * this pattern with the new fragment class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.drugscreens

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionCheckFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.LeafletFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsListFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideBottomTransition

class PhoneDrugScreensNavigation(private val activity: AppCompatActivity) : DeviceSpecificDrugScreensNavigation {
    /**
     * The single shared SlideBottomTransition instance, passed to every show call.
     */
    private val fragmentHost = SlideBottomTransition.INSTANCE

    override fun showPreorder() {
        // A new fragment is created on each call, so opening the screen twice never reuses the
        // earlier instance.
        val fragment: Fragment = PreorderFragment()
        ReplaceFragmentTransaction(activity.supportFragmentManager, fragment).show(fragmentHost)
    }

    override fun showMyDrugs() {
        val fragment: Fragment = MyDrugsListFragment()
        ReplaceFragmentTransaction(activity.supportFragmentManager, fragment).show(fragmentHost)
    }

    override fun showLeaflet() {
        val fragment: Fragment = LeafletFragment()
        ReplaceFragmentTransaction(activity.supportFragmentManager, fragment).show(fragmentHost)
    }

    override fun showInteractions() {
        val fragment: Fragment = InteractionCheckFragment()
        ReplaceFragmentTransaction(activity.supportFragmentManager, fragment).show(fragmentHost)
    }

    override fun showReminders() {
        val fragment: Fragment = RemindersFragment()
        ReplaceFragmentTransaction(activity.supportFragmentManager, fragment).show(fragmentHost)
    }
}
