/*
 * Stores a ViewModelProvider.Factory in the modelFactory field of an InteractionCheckFragment.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class InteractionListFragmentInjector implements MembersInjector<InteractionCheckFragment> {
    /**
     * Plain field write with no check, so a later call replaces the earlier factory.
     */
    public static void injectModelFactory(InteractionCheckFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }
}
