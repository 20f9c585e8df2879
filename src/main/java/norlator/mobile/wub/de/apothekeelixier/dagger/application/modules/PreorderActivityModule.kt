/*
 * Provides the preorder menu, the calendar-event dialog launcher and the preorder navigation for
 * an activity. All three work through the activity's support fragment manager. Only the menu
 * depends on the device type. The navigation is the same phone implementation on every device
 * type.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ActivityModuleBase
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CalendarEventDialogLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartcontents.phone.PhoneCartContentsNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.CartContentsPreorderMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.TabletPreorderMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation

@Module
abstract class PreorderActivityModule : ActivityModuleBase() {

    companion object {

        @Provides
        @JvmStatic
        fun providePreorderMenu(
            context: AppCompatActivity,
            deviceType: DeviceType
        ): PreorderMenu {
            // The manager is fetched before the branch but is only used by the non-tablet menu.
            // The tablet menu is created without it.
            val manager = context.supportFragmentManager
            return when (deviceType) {
                DeviceType.TABLET -> TabletPreorderMenu()
                else -> CartContentsPreorderMenu(manager)
            }
        }

        @Provides
        @JvmStatic
        fun provideNavigator(appCompatActivity: AppCompatActivity): CalendarEventDialogLauncher {
            // The dialog launcher shows its dialogs through the activity's manager, not through a
            // fragment's child manager.
            val manager = appCompatActivity.supportFragmentManager
            return CalendarEventDialogLauncher(manager)
        }

        @Provides
        @JvmStatic
        fun providePreorderNavigation(context: AppCompatActivity): PreorderNavigation {
            // Both the manager and the activity itself are passed in, so this navigation is tied
            // to the activity it was built for.
            val manager = context.supportFragmentManager

            return PhoneCartContentsNavigation(manager, context)
        }
    }
}
