/*
 * Writes an item animator and a ViewModelProvider.Factory directly into the matching fields of an
 * InteractionHistoryFragment.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import dagger.MembersInjector;

public abstract class InteractionHistoryFragmentInjector implements MembersInjector<InteractionHistoryFragment> {
    public static void injectItemAnimator(InteractionHistoryFragment instance, SimpleItemAnimator itemAnimator) {
        instance.itemAnimator = itemAnimator;
    }

    /**
     * Touches only modelFactory, so it can be called apart from injectItemAnimator; a null
     * argument overwrites the field.
     */
    public static void injectModelFactory(InteractionHistoryFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }
}
