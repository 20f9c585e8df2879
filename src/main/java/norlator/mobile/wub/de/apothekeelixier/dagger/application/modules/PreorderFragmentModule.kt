/*
 * The fragment-level version of the preorder bindings. The menu, the navigation and the
 * calendar-event dialog launcher all use PreorderFragment's child fragment manager. Tablets get
 * TabletPreorderMenu and a navigator that works purely inside the fragment. Other device types get
 * AddNewCartPreorderMenu and a navigator that also receives the fragment's context. The fragment
 * must be attached before these providers run.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CalendarEventDialogLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.AddNewCartPreorderMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.TabletPreorderMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderActivityNavigator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderFragmentNavigator
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation

@Module
abstract class PreorderFragmentModule {

    companion object {

        @Provides
        @JvmStatic
        fun providePreorderMenu(
            preorderFragment: PreorderFragment,
            deviceType: DeviceType
        ): PreorderMenu {
            // The menu's fragments are managed by the fragment's child manager, so they belong to
            // PreorderFragment and not to its activity.
            val manager = preorderFragment.childFragmentManager
            return when (deviceType) {
                DeviceType.TABLET -> TabletPreorderMenu()
                else -> AddNewCartPreorderMenu(manager)
            }
        }

        @Provides
        @JvmStatic
        fun providePreorderNavigation(
            deviceType: DeviceType,
            preorderFragment : PreorderFragment
        ): PreorderNavigation {
            // Tablets navigate with fragment transactions only. Every other device type also needs
            // a context, which suggests that navigation there can leave the fragment.
            return when (deviceType) {
                DeviceType.TABLET -> {
                    val manager = preorderFragment.childFragmentManager

                    PreorderFragmentNavigator(manager)
                }
                else -> {
                    val manager = preorderFragment.childFragmentManager
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    // This provider must therefore run only while the fragment is attached.
                    PreorderActivityNavigator(manager, preorderFragment.requireContext())
                }
            }
        }

        @Provides
        @JvmStatic
        fun provideNavigator(preorderFragment: PreorderFragment): CalendarEventDialogLauncher {
            // Dialogs are shown through the child manager, so they are tied to PreorderFragment's
            // lifecycle.
            val manager = preorderFragment.childFragmentManager
            return CalendarEventDialogLauncher(manager)
        }
    }
}
