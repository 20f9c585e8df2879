/*
 * Stores a ViewModelProvider.Factory in the factory field of a DeveloperFragment. The method
 * checks nothing and replaces any value already there.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.schedule;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class ScheduleViewModelInjector implements MembersInjector<DeveloperFragment> {
    public static void injectFactory(DeveloperFragment developerFragment,
            ViewModelProvider.Factory factory) {
        developerFragment.factory = factory;
    }
}
