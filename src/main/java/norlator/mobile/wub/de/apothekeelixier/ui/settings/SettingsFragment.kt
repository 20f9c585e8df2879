/*
 * Hosts the settings list and the page of the chosen option as child fragments. While started, it
 * listens on the EventBus for ItemEvents whose item is a SettingsOption and passes each one to
 * selectOption. Two options start other screens, and the rest become pages. On tablets a page
 * replaces whatever is in settings_content. On phones it is added over the list and put on the
 * back stack under the option's name, which onBackPressed reads back to restore shownOption and
 * the toolbar.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import norlator.mobile.apothekeelixier.ui.commons.ItemEvent
import norlator.mobile.wub.de.apothekeelixier.common.EventBus
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.about.AboutFragment
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.base.ToolbarBaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentOnBackPressed
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchActivity
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp.PharmacySearchHelpLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperFragment
import norlator.mobile.wub.de.apothekeelixier.ui.settings.content.ContentType
import norlator.mobile.wub.de.apothekeelixier.ui.settings.content.SimpleContentFragment
import norlator.mobile.wub.de.apothekeelixier.ui.settings.profile.UserDataFragment
import norlator.mobile.wub.de.apothekeelixier.ui.tracking.TrackingFragment
import norlator.mobile.wub.de.apothekeelixier.utils.sendFeedbackEmail
import app.extras.argOptional
import app.extras.with
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * The settings page: the option list, and the page of the chosen option beside it (tablet) or in
 * its place (phone, Back returns to the list).
 */
class SettingsFragment : BaseFragment(R.layout.fragment_settings), FragmentOnBackPressed {

    @Inject
    lateinit var eventManager: EventBus

    @Inject
    lateinit var pharmacySearchHelpScreen: PharmacySearchHelpLauncher

    @Inject
    lateinit var deviceType: DeviceType

    /**
     * An optional starting selection, passed on to the list fragment.
     */
    private val initialOption: SettingsOption? by argOptional(EXTRA_ITEM)

    private var optionDisposable = Disposables.disposed()

    /** The option whose page is shown, whose title the toolbar shows. */
    private var shownOption: SettingsOption? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only tablets use the content pane; phones stack pages in the list's own container.
        view.findViewById<View>(R.id.settings_content).visibility = if (deviceType.isTablet) View.VISIBLE else View.GONE
        // Only on a fresh start, because after recreation the fragment manager restores the list
        // fragment and adding it again would duplicate it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.settings_list, SettingsListFragment().with(Pair(EXTRA_ITEM, initialOption)))
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribed in onStart and disposed in onStop, so selections act only while the fragment
        // is started. The bus's item type is generic, hence the filter and the cast.
        optionDisposable = eventManager.getEventBus<ItemEvent<*>>()
            .filter { it.item is SettingsOption }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { selectOption(it.item as SettingsOption) }
    }

    override fun onStop() {
        optionDisposable.dispose()
        super.onStop()
    }

    fun selectOption(option: SettingsOption) {
        when (option) {
            // Starts another screen and leaves shownOption unchanged.
            SettingsOption.YOUR_PHARMACY -> PharmacySearchActivity.launch(requireActivity(), deviceType)
            // Failure messages from the feedback e-mail helper are shown as a short toast.
            SettingsOption.FEEDBACK -> sendFeedbackEmail(requireActivity()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Set before showPage, because showPage names the phone back stack entry after it.
                shownOption = option
                showPage(pageOf(option))
            }
        }
    }

    /**
     * Uses the shown option's navigation, or the plain settings entry when no page is shown.
     */
    override fun getNavigation(): AppNavigation = shownOption?.navigation ?: AppNavigation.SETTINGS

    /** Back closes the page shown over the list (phone); the toolbar then shows the title of the page under it, or the settings' title. */
    override fun onBackPressed(): Boolean = childFragmentManager.popBackStackImmediate().also { popped ->
        if (popped) {
            // Entry names are option names, as given by showPage. For example, if two entries
            // remain after the pop, index 1 names the page now on top; if none remain, the index
            // is -1 and shownOption becomes null. An unnamed entry would fail the !!, and a name
            // that is not an option would make valueOf throw.
            shownOption = childFragmentManager.run { (backStackEntryCount - 1).takeIf { it >= 0 }?.let { SettingsOption.valueOf(getBackStackEntryAt(it).name!!) } }
            (activity as? ToolbarBaseActivity)?.refreshToolbar()
        }
    }

    private fun showPage(page: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // Tablet pages are not put on the back stack, so Back pops nothing there.
        if (deviceType.isTablet) {
            transaction.replace(R.id.settings_content, page)
        } else {
            // Added over the list, which keeps its view for Back.
            transaction.add(R.id.settings_list, page).addToBackStack(shownOption?.name)
        }
        transaction.commit()
    }

    /**
     * Options that start other screens never reach this point. Every remaining option without its
     * own case gets DeveloperFragment.
     */
    private fun pageOf(option: SettingsOption): Fragment = when (option) {
        SettingsOption.USER_DATA -> UserDataFragment()
        SettingsOption.EXPORT -> DataExportFragment()
        SettingsOption.SECURITY -> SecurityFragment()
        SettingsOption.TRACKING -> TrackingFragment()
        SettingsOption.PRIVACY -> SimpleContentFragment.newInstance(ContentType.PRIVACY)
        SettingsOption.IMPRINT -> SimpleContentFragment.newInstance(ContentType.IMPRINT)
        SettingsOption.ABOUT -> AboutFragment()
        else -> DeveloperFragment()
    }

    companion object {
        private const val EXTRA_ITEM = "EXTRA_ITEM"
        private const val EXTRA_SHOW_AGAIN = "EXTRA_SHOW_AGAIN"

        /**
         * showAgain defaults to false and is stored next to the option in the arguments.
         */
        fun newInstance(option: SettingsOption, showAgain: Boolean = false): SettingsFragment =
            SettingsFragment().with(Pair(EXTRA_ITEM, option), Pair(EXTRA_SHOW_AGAIN, showAgain))
    }
}
