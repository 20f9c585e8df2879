/*
 * Picks the reminders menu by device type: TabletRemindersMenu on tablets, PhoneRemindersMenu
 * otherwise. The view model parameter must still be providable, because Dagger resolves it before
 * calling the method.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.PhoneRemindersMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersRootViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.TabletRemindersMenu

@Module
class RemindersModule {
    @Provides
    fun provideRemindersMenu(
        deviceType: DeviceType,
        remindersRootViewModel: RemindersRootViewModel
    ): RemindersMenu =
        if (deviceType == DeviceType.TABLET) TabletRemindersMenu() else PhoneRemindersMenu()

}
