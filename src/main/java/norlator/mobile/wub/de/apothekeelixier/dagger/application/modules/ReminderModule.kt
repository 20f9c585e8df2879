/*
 * Binds the ReminderManager interface to ReminderManagerImpl. Dagger must be able to construct the
 * implementation by itself.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManagerImpl

@Module
class ReminderModule {

    @Provides
    fun provideReminderManager(reminderManager: ReminderManagerImpl): ReminderManager {
        // Returns the injected instance as is. Scoping follows whatever scope is on the
        // implementation's own binding.
        return reminderManager
    }
}
